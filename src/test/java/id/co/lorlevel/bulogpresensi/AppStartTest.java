/*
 * Checks where the app's launcher activity leads, using StartApp.launch, which follows each
 * activity the app starts. With no stored session it ends on LoginActivity. With a session built
 * from a real login reply, it ends on MainActivity.
 */
package id.co.lorlevel.bulogpresensi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;
import id.co.lorlevel.bulogpresensi.presentation.di.AppModule;
import id.co.lorlevel.bulogpresensi.presentation.features.login.LoginActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

/** The app started from its launcher, as StartApp (the README's start command) does it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void phonePermissionGranted() {
        // Runs before each test, so both launches run with READ_PHONE_STATE already granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void withNobodyLoggedInTheLauncherLeadsToLogin() throws Exception {
        assertEquals(LoginActivity.class, StartApp.launch().get().getClass());
    }

    @Test
    public void withAStoredSessionTheLauncherLeadsToMain() throws Exception {
        // The session that LoginPresenter stores after a login at the stand-in server (seed.json).
        AppModule module = new AppModule(app, BuildConfig.API_URL);
        // Logs in through the app's own API client and blocks for the first reply, so the session
        // is filled before launching.
        LoginResponse login = module.getLorlevelApi()
                .login("198903212015032002", "staf123", "358240052222220", "fcm-1").toBlocking().first();
        AppPreferences session = module.getAppPreferences();
        session.savePhotoAndNip(login.getPhoto(), "198903212015032002");
        session.saveAppToken(login.getToken());
        // The supervisor name and status are fixed values, not taken from the login reply.
        session.saveUserInfo(login.getEmployeeName(), login.getJobTitle(), "Hendra Wijaya", "0");
        session.saveImei("358240052222220");

        // The same launch as the first test; only the stored session differs.
        assertEquals(MainActivity.class, StartApp.launch().get().getClass());
    }
}
