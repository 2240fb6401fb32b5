/*
 * Hosts the login fragment and serves as its router, opening the register, main or re-register
 * screen when the presenter asks. The fragment is added only on a fresh start. navigateToMain
 * forwards every incoming extra to the main screen as a string and then closes this activity,
 * while the other two routes do not finish it.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.re_register.ReRegisterActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.register.RegisterActivity;

@Layout(layoutRes = R.layout.activity_login)
public class LoginActivity extends BaseActivity implements LoginActivityView {

    @Override
    public void navigateToRegister(String deviceImei, String token, String nama, String jabatan, String photoUrl) {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Extras go under these literal keys, so the register screen has to read the same names.
        intent.putExtra("deviceImei", deviceImei);
        intent.putExtra("token", token);
        intent.putExtra("nama", nama);
        intent.putExtra("jabatan", jabatan);
        intent.putExtra("photoUrl", photoUrl);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means recreation, where the fragment manager restores the existing
        // fragment; adding another here would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(LoginFragment.newInstance(), R.id.frame_container, false, false);
        }
    }

    @Override
    public void navigateToMain() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d("FCM intent", "Key: " + key + " Value: " + value);
                // String.valueOf turns every value into a String, so a null extra arrives as
                // "null" and numbers lose their type.
                intent.putExtra(String.valueOf(key), String.valueOf(value));
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
        // Finishing removes login from the back stack, so back from main does not return here.
        finish();
    }

    @Override
    public void navigateToReRegister() {
        startActivity(new Intent(this, ReRegisterActivity.class));
    }
}
