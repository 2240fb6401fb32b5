/*
 * Drives the login screen under Robolectric. Each test launches the app through StartApp, fills
 * the NIP and password fields and clicks login through logIn, then waits with StartApp.waitFor for
 * the asynchronous result. That result shows up as a started activity, a dialog or stored
 * preferences. The @Before method grants READ_PHONE_STATE and fixes the device id, so a login can
 * read and store it as IMEI. Two tests set the bulogpresensi.api.version property, which sets the
 * version the server reports, and clear it in finally.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.karumi.dexter.DexterActivity;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.Screens;
import id.co.lorlevel.bulogpresensi.StartApp;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

/** Log in from the launcher against the stand-in server (seed.json: Siti, her phone bound). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Account used by every login test; the successful login expects it back in the session under
     * the key NIP.
     */
    private static final String NIP = "198903212015032002";

    /**
     * The shadow of this application records started activities and grants or denies permissions
     * for the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void sitisPhone() {
        // Reading the device id needs this permission; the permission test revokes it again with
        // denyPermissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The id the login reads as IMEI; the successful login expects this same string stored
        // under IMEI.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("358240052222220");
    }

    @Test
    public void aGoodLoginLandsOnMainWithTheSessionStored() throws Exception {
        // The controller is kept so that follow can later build the activity the login screen
        // starts.
        ActivityController<? extends Activity> screen = StartApp.launch();
        logIn(screen.get(), NIP, "staf123");
        // Login answers asynchronously, and an activity waiting to be started is the sign it has
        // finished.
        assertTrue(StartApp.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));

        // A successful login must have started MainActivity, which follow builds from the login
        // screen's started intent.
        assertEquals(MainActivity.class, StartApp.follow(screen).get().getClass());
        // The session lives in the preferences file named global, and every key checked below
        // comes from the login response.
        SharedPreferences session = app.getSharedPreferences("global", Context.MODE_PRIVATE);
        assertNotNull(session.getString("APP_TOKEN", null));
        assertEquals(NIP, session.getString("NIP", null));
        assertEquals("Siti Rahmawati", session.getString("NAMA", null));
        assertEquals("358240052222220", session.getString("IMEI", null));
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusal() throws Exception {
        Activity login = StartApp.launch().get();
        logIn(login, NIP, "salah");

        // A refused login shows an AlertDialog whose message is the server's own text, checked
        // word for word next.
        assertTrue(StartApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals("Password salah", text(ShadowDialog.getLatestDialog(), android.R.id.message));
        // getNextStartedActivity takes from the queue, so null means the failed login started no
        // screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsShowTheirErrors() throws Exception {
        Activity login = StartApp.launch().get();
        // An empty NIP is rejected at the click: the field error is checked at once, without
        // waiting.
        logIn(login, "", "staf123");
        assertEquals(login.getString(R.string.error_field_username),
                ((EditText) login.findViewById(R.id.et_nip)).getError().toString());

        // A password of only a space must still be rejected as empty.
        logIn(login, NIP, " ");
        assertEquals(login.getString(R.string.error_field_password),
                ((EditText) login.findViewById(R.id.et_password)).getError().toString());
        // No dialog at all means neither rejected attempt produced a server reply.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNewerVersionOnTheServerAsksForTheUpdate() throws Exception {
        // 1.3.0 is newer than the app's own 1.2.1, so launching must ask for an update.
        System.setProperty("bulogpresensi.api.version", "1.3.0");
        try {
            StartApp.launch();
            assertTrue(StartApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        } finally {
            // Cleared in finally so that a failed wait cannot leave the version set for later
            // tests.
            System.clearProperty("bulogpresensi.api.version");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // R.id.alertTitle is the AlertDialog's title view, and the message must name the required
        // version.
        assertEquals("Update diperlukan", text(dialog, R.id.alertTitle));
        assertTrue(text(dialog, android.R.id.message).contains("versi 1.3.0"));
    }

    @Test
    public void versionsAreComparedPartByPart() throws Exception {
        // Compared part by part, 1.1.10 against 1.2.1 gives 1 = 1, then 1 < 2, so it is older.
        // Joining the digits as a number instead, 1110 against 121, would call it newer.
        System.setProperty("bulogpresensi.api.version", "1.1.10");
        try {
            StartApp.launch();
            // A stored VERSION equal to the reported one shows the check has run; waiting on a
            // dialog would not work, since none should appear.
            assertTrue(StartApp.waitFor(() -> "1.1.10".equals(app.getSharedPreferences("global", Context.MODE_PRIVATE)
                    .getString("VERSION", null))));
        } finally {
            System.clearProperty("bulogpresensi.api.version");
        }
        // Lets any dialog the check might post come up before asserting that there is none.
        Screens.idle();
        assertNull("1.1.10 is older than the app's 1.2.1", ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPermissionDeniedOnceIsNotAskedAgainWhenTheScreenComesBack() throws Exception {
        // Denied before launch, so the login screen has to ask through Dexter's permission screen.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<? extends Activity> screen = StartApp.launch();
        // The prompt that the login screen opened (Dexter's screen): the user denies it, once.
        ActivityController<DexterActivity> prompt = Robolectric.buildActivity(DexterActivity.class).setup();
        // With the rationale allowed, the denial counts as an ordinary refusal, not a permanent
        // one; the test checks that the screen still does not ask again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        // Delivers the user's single denial straight to Dexter's screen, which must then finish.
        prompt.get().onRequestPermissionsResult(42, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(prompt.get().isFinishing());
        prompt.pause().stop().destroy();
        // Drains every queued started activity, so the null check after resuming only sees what
        // the resumed screen starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // The system prompt that Dexter's screen opened
        }

        // Pause then resume is the screen coming back; asking again would start another activity
        // or show a dialog.
        screen.pause().resume();
        Screens.idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Fills both fields and clicks login, leaving validation and any request to the button's
     * handler.
     */
    private static void logIn(Activity login, String nip, String password) {
        ((EditText) login.findViewById(R.id.et_nip)).setText(nip);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    private static String text(Dialog dialog, int id) {
        // The view with this id must exist in the dialog, or the cast result is null and getText
        // throws.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
