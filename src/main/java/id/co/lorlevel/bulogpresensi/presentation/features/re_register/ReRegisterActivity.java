/*
 * Hosts the re-registration screen. On first creation it places ReRegisterFragment in
 * frame_container, gives the toolbar a left-arrow icon that acts as Back, and shows titles in its
 * own TextView. The login and main routes finish this activity after starting the next one, while
 * the register route leaves it in place. The toolbar fields are filled by
 * ReRegisterActivity_ViewBinding.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.re_register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.login.LoginActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.register.RegisterActivity;

@Layout(layoutRes = R.layout.activity_re_register)
public class ReRegisterActivity extends BaseActivity implements ReRegisterNavigator {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView mTitle;

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    /**
     * Writes to the toolbar_title view rather than the activity label; the fragment calls it with
     * the screen title once its activity exists.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void navigateToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance already has the fragment back in the container, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(ReRegisterFragment.newInstance(), R.id.frame_container, false, false);
        }

        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24dp));

        mToolbar.setNavigationOnClickListener(view -> onNavigationClicked(view));
    }

    @Override
    public void navigateToRegister(String deviceImei, String token, String namaKaryawan, String jabatan, String photoUrl) {
        Intent intent = new Intent(this, RegisterActivity.class);
        // The five values travel as extras under the keys deviceImei, token, nama, jabatan and
        // photoUrl.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("deviceImei", deviceImei);
        intent.putExtra("token", token);
        intent.putExtra("nama", namaKaryawan);
        intent.putExtra("jabatan", jabatan);
        intent.putExtra("photoUrl", photoUrl);
        startActivity(intent);
    }

    @Override
    public void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
