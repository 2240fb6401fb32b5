package id.co.lorlevel.bulogpresensi.presentation.features.splashscreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import id.co.lorlevel.bulogpresensi.presentation.features.login.LoginActivity;

/**
 * Launcher. Hands over to LoginActivity with the extras it was started with (a tapped
 * notification's jenis, type and id), then closes.
 */
public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}
