/*
 * Registers a new phone from the login screen against the test API server under Robolectric,
 * covering the form, the PIN step, the five face photos and the face screen's failure paths. The
 * tests share helpers: loginToRegistration logs in on an unbound device id and lands on
 * RegisterActivity, signUp fills the form, and readSms tees System.out to catch the code the
 * server prints. enterPin types that code one digit per box, and runFaceScreen drives FaceActivity
 * until it finishes. The screen is recreated at several steps to check that each step comes back
 * from its saved state. The face test also exercises denied permissions and an unwritable photo
 * folder.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.telephony.TelephonyManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.StartApp;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_photo.FaceActivity;

/**
 * A new phone registered from the login screen against the stand-in server (seed.json: Rudi and
 * Sari, no phone yet). The verification code is read as the user reads the SMS: the stand-in
 * server prints it on standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The application context shared by the permission setup, the phone id, the session
     * preferences and the face screen's intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void permissionsGranted() {
        // Runs before each test so that the phone id, the camera and the photo folder are all
        // readable and writable from the first screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The phone has its market name cached already, so the device-names library has no host to
        // ask: these tests reach no host but the stand-ins.
        app.getSharedPreferences("device_names", 0).edit().putString(Build.DEVICE + ":" + Build.MODEL,
                "{\"manufacturer\":\"" + Build.MANUFACTURER + "\",\"market_name\":\"Robolectric\",\"codename\":\""
                        + Build.DEVICE + "\",\"model\":\"" + Build.MODEL + "\"}").commit();
    }

    @Test
    public void aNewPhoneGoesThroughFormPinAndPhotosToMain() throws Exception {
        // Each test logs in with its own NIP, password and device id, so the accounts and phones
        // used in one test do not overlap another's.
        ActivityController<? extends Activity> screen = loginToRegistration("199508252020122009", "staf678", "867530012345670");
        Activity register = screen.get();
        // The code is read from what the server prints while the valid form is sent, as the user
        // would read it from the SMS.
        String code = fillFormAndReadSms(register, "081298765432", "rudi@example.co.id");

        enterPin(register, code);
        // A correct PIN moves the screen to the photo step; the first photo view appearing marks
        // that switch.
        assertTrue(StartApp.waitFor(() -> register.findViewById(R.id.iv_photo_1) != null));
        // The phone is turned on the photo step: the step is made again from its saved state.
        Activity photoStep = screen.recreate().get();
        int[] photos = {R.id.iv_photo_1, R.id.iv_photo_2, R.id.iv_photo_3, R.id.iv_photo_4, R.id.iv_photo_5};
        // Each photo view opens FaceActivity for a result; takeFacePhoto runs it and hands its
        // result back before the next view is clicked.
        for (int photo : photos) {
            photoStep.findViewById(photo).performClick();
            takeFacePhoto(photoStep);
        }
        photoStep.findViewById(R.id.btn_submit_foto).performClick();
        // Submitting the photos is asynchronous; a newly started activity marks that the upload
        // finished, and it must be MainActivity.
        assertTrue(StartApp.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));

        assertEquals(MainActivity.class, StartApp.follow(screen).get().getClass());
        // The session is kept in the "global" preferences, where the token, NIP and name must now
        // be present.
        SharedPreferences session = app.getSharedPreferences("global", Context.MODE_PRIVATE);
        assertNotNull(session.getString("APP_TOKEN", null));
        assertEquals("199508252020122009", session.getString("NIP", null));
        assertEquals("Rudi Hartono", session.getString("NAMA", null));
    }

    @Test
    public void theFormChecksItsFieldsAndAWrongPinIsRefused() throws Exception {
        ActivityController<? extends Activity> screen = loginToRegistration("199611032021012010", "staf901", "867530012345690");
        Activity register = screen.get();
        TextInputLayout phone = register.findViewById(R.id.til_phone);
        TextInputLayout email = register.findViewById(R.id.til_email);
        // An empty phone is refused before the email is looked at.
        signUp(register, "", "", false);
        assertEquals("No handphone kosong", phone.getError().toString());
        // A phone with letters gets its own message, distinct from the empty case.
        signUp(register, "08ab", "", false);
        assertEquals("No handphone tidak valid", phone.getError().toString());
        // Phones written with dashes, spaces, parentheses or dots pass the phone check, so
        // validation reaches the email and reports that error instead; the value is passed as the
        // failure message to show which form failed.
        for (String written : new String[] {"0812-9876-5433", "(021) 9876.5433"}) {
            // The error is cleared first so that an error left from the previous round cannot make
            // the assertion pass.
            email.setError(null);
            signUp(register, written, "sari@", false);
            assertEquals(written, "Email tidak valid", String.valueOf(email.getError()));
        }
        signUp(register, "081298765433", "sari@", false);
        assertEquals("Email tidak valid", email.getError().toString());
        signUp(register, "081298765433", "sari@example.co.id", false);
        // With a valid phone and email but the agreement box unchecked, the refusal comes as a
        // toast rather than a field error.
        assertEquals("Anda belum menyetujui formulir syarat dan ketentuan ", ShadowToast.getTextOfLatestToast());

        // The phone is turned on the form and again on the pin step, where no code came: she asks
        // for a new one with no pin entered.
        Activity turnedForm = screen.recreate().get();
        // Recreated on the form, the new instance must still send the form and get a code.
        fillFormAndReadSms(turnedForm, "081298765433", "sari@example.co.id");
        Activity pinStep = screen.recreate().get();
        // On the recreated PIN step, resend is clicked with no PIN entered; the code read here is
        // from that new SMS.
        String code = readSms("081298765433", () -> pinStep.findViewById(R.id.btn_resend_code).performClick());
        // A code sure to differ from the real one: "0000", or "1111" when the real code is "0000".
        enterPin(pinStep, code.equals("0000") ? "1111" : "0000");
        assertTrue(StartApp.waitFor(() -> "Kode verifikasi salah".equals(ShadowToast.getTextOfLatestToast())));
        // After a wrong code the verification view is still shown and no photo view exists, so the
        // flow stayed on the PIN step.
        assertEquals(View.VISIBLE, pinStep.findViewById(R.id.text_verifikasi).getVisibility());
        assertNull(pinStep.findViewById(R.id.iv_photo_1));
    }

    @Test
    public void theFaceScreenNeedsBothPermissionsAndClosesWhenThePhotoCannotBeWritten() throws Exception {
        // FaceActivity is started directly with the photo_sequence extra, as the photo step would
        // start it.
        Intent scan = new Intent(app, FaceActivity.class).putExtra("photo_sequence", "1");
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<FaceActivity> face = Robolectric.buildActivity(FaceActivity.class, scan).setup();
        // A permission answer with the camera denied and storage granted is delivered by hand; one
        // denial out of the two is enough to hide the capture button and close the screen.
        face.get().onRequestPermissionsResult(0x1c8, new String[] {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, face.get().findViewById(R.id.take_picture).getVisibility());
        assertTrue(face.get().isFinishing());
        face.pause().stop().destroy();

        // The storage is full: a plain file holds the photo folder's name, so no photo is written.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        // A non-empty folder cannot be deleted, so its photos are removed first; when the folder
        // is absent an empty array skips the loop.
        for (File photo : folder.isDirectory() ? folder.listFiles() : new File[0]) {
            photo.delete();
        }
        folder.delete();
        // A plain file now holds the folder's name, so the activity cannot create the folder or
        // write a photo into it.
        assertTrue(folder.createNewFile());
        face = runFaceScreen(scan);
        // A failed save ends the screen with RESULT_CANCELED and a toast, not with a photo result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(face.get()).getResultCode());
        assertEquals("Foto gagal disimpan", ShadowToast.getTextOfLatestToast());
        face.pause().stop().destroy();
        // The plain file is removed so that later runs can create the photo folder again.
        folder.delete();
    }

    /** Logs in from the launcher on a phone that no one registered and lands on registration. */
    private ActivityController<? extends Activity> loginToRegistration(String nip, String password, String imei)
            throws Exception {
        // The device id is set before launch; a login on a device bound to no one must land on
        // RegisterActivity.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(imei);
        ActivityController<? extends Activity> screen = StartApp.launch();
        ((EditText) screen.get().findViewById(R.id.et_nip)).setText(nip);
        ((EditText) screen.get().findViewById(R.id.et_password)).setText(password);
        screen.get().findViewById(R.id.btn_login).performClick();
        // The login call is asynchronous; the new started activity is awaited before following it.
        assertTrue(StartApp.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        screen = StartApp.follow(screen);
        assertEquals(RegisterActivity.class, screen.get().getClass());
        return screen;
    }

    private static void signUp(Activity register, String phone, String email, boolean agreed) {
        ((EditText) register.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) register.findViewById(R.id.et_email)).setText(email);
        ((CheckBox) register.findViewById(R.id.cb_statement)).setChecked(agreed);
        // All three fields are set before every click, so each call replaces what a previous call
        // typed.
        register.findViewById(R.id.btn_signup).performClick();
    }

    /** Signs up with a good form and returns the code of the SMS that the server sends. */
    private static String fillFormAndReadSms(Activity register, String phone, String email) throws Exception {
        // The form is sent while output is captured; the PIN view appearing confirms that the
        // screen moved on.
        String code = readSms(phone, () -> signUp(register, phone, email, true));
        assertTrue(StartApp.waitFor(() -> register.findViewById(R.id.pinview) != null));
        return code;
    }

    /** Runs the action and returns the code of the SMS that the server sends to the phone meanwhile. */
    private static String readSms(String phone, Runnable action) throws Exception {
        // The original stream is kept so that it can be chained to and put back.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Each byte goes to both the real output and the buffer, so the log stays visible while
        // the buffer is searched; write is synchronized because the server may print from another
        // thread.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                out.write(b);
                printed.write(b);
            }
        }, true));
        // Example: a printed line "SMS to 081298765432: ... is 4821" gives group 1 = "4821"; the
        // phone in the pattern keeps other phones' messages from matching.
        Pattern sms = Pattern.compile("SMS to " + phone + ": .* is (\\d+)");
        try {
            action.run();
            assertTrue(StartApp.waitFor(() -> sms.matcher(printed.toString()).find()));
        } finally {
            // Restored in finally, so a failed wait does not leave System.out redirected for later
            // tests.
            System.setOut(out);
        }
        // A fresh matcher over the final buffer yields the first match; its digits are the code.
        Matcher sent = sms.matcher(printed.toString());
        sent.find();
        return sent.group(1);
    }

    private static void enterPin(Activity register, String code) {
        // The PIN view holds one EditText per digit, so the code may not be longer than the number
        // of boxes.
        ViewGroup pin = register.findViewById(R.id.pinview);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) pin.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        register.findViewById(R.id.btn_verifikasi).performClick();
    }

    /**
     * Runs the FaceActivity that the photo screen started: the preview's surface appears, the
     * camera stand-in shows a face, the countdown runs and the photo is taken; its result goes back.
     */
    private void takeFacePhoto(Activity register) throws Exception {
        // Takes the FaceActivity start that the photo view queued for a result, so its intent can
        // build the face screen and receive the answer.
        ShadowActivity.IntentForResult request = shadowOf(register).getNextStartedActivityForResult();
        // The same start is also taken off the application's list, so the later peek after
        // submitting sees only the next screen.
        shadowOf(app).getNextStartedActivity();
        ActivityController<FaceActivity> face = runFaceScreen(request.intent);
        // The face screen's result code and intent are delivered to the photo step as its activity
        // result.
        shadowOf(register).receiveResult(request.intent, shadowOf(face.get()).getResultCode(),
                shadowOf(face.get()).getResultIntent());
        face.pause().stop().destroy();
    }

    /** Starts the face screen, lets its preview's surface appear and runs it until it finishes (at most 20 s). */
    private static ActivityController<FaceActivity> runFaceScreen(Intent intent) throws Exception {
        ActivityController<FaceActivity> face = Robolectric.buildActivity(FaceActivity.class, intent).setup();
        // The preview holds a SurfaceView as its first child, and its shadow's holder receives the
        // camera's callbacks.
        SurfaceView surface = (SurfaceView) ((ViewGroup) face.get().findViewById(R.id.preview)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder();
        // Robolectric never creates a real surface, so surfaceCreated is called by hand on each
        // registered callback to start the preview.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The loop stops once the screen finishes, or after 20 000 ms, whichever comes first.
        long end = System.currentTimeMillis() + 20000;
        while (!face.get().isFinishing() && System.currentTimeMillis() < end) {
            // Each pass moves the main looper's clock by 100 ms so that delayed posts such as the
            // countdown run; the short sleep gives background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Reaching the deadline without the screen finishing fails here rather than later.
        assertTrue(face.get().isFinishing());
        return face;
    }
}
