/*
 * Hosts the registration steps in one frame container. It reads the launch extras once in onCreate
 * and starts with the form. It then swaps in the PIN or photo step when its fragments' presenters
 * call the RegisterView methods. The extras stay in fields so getRegisterData and getDeviceImei
 * can hand them to the steps later, and navigateToMain ends the flow by opening the main screen
 * and closing this one.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.response.employee.RegistrationData;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_form.RegisterFormFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_photo.RegisterPhotoFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_pin.RegisterPinFragment;

@Layout(layoutRes = R.layout.activity_register)
public class RegisterActivity extends BaseActivity implements RegisterView {

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.toolbar_title) TextView mTitle;

    /**
     * The empty defaults hold only when there is no intent; getStringExtra gives null for any
     * extra that is absent, so these fields can end up null.
     */
    String deviceImei = "", token = "", name = "", position = "", photoUrl = "";

    /**
     * Called by each step to set the toolbar text; the form step passes its screen title.
     */
    public void showTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void showPinScreen(String employeeId) {
        addFragment(RegisterPinFragment.newInstance(employeeId),
                R.id.frame_container, false, false);
    }

    @Override
    public void showPhotoScreen(String employeeId) {
        addFragment(RegisterPhotoFragment.newInstance(employeeId),
                R.id.frame_container, false, false);
    }

    @Override
    public void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes registration off the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }

    @Override
    public RegistrationData getRegisterData() {
        return new RegistrationData(token, name, position, photoUrl);
    }

    @Override
    public String getDeviceImei() {
        return deviceImei;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        if (intent != null) {
            deviceImei = intent.getStringExtra("deviceImei");
            token = intent.getStringExtra("token");
            name = intent.getStringExtra("nama");
            position = intent.getStringExtra("jabatan");
            photoUrl = intent.getStringExtra("photoUrl");
        }

        // On recreation the saved fragments come back by themselves, so adding the form again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(RegisterFormFragment.newInstance(token),
                    R.id.frame_container, false, false);
        }

        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24dp));
        mToolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));
    }

    private void onNavigationClicked(View v) {
        onBackPressed();
    }
}
