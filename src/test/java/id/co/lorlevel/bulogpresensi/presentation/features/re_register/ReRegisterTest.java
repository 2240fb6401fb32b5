/*
 * Drives the re-registration screen reached from the login screen's link, with the app run under
 * Robolectric against the test API server. The first test checks the phone and sends a request
 * with a staff member's credentials. It then expects a return to LoginActivity with a waiting
 * toast, and logs in as the supervisor through the API to find the request pending. The second
 * test re-injects the screen's fragment so that its calls go to an unreachable port. It then
 * checks that the loading dialog opened by a check, and by a request, is hidden again once the
 * call fails. Each test gives the phone its own device id before launching.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.re_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.co.lorlevel.bulogpresensi.BuildConfig;
import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.StartApp;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.list.RegistrationItem;
import id.co.lorlevel.bulogpresensi.presentation.di.AppModule;
import id.co.lorlevel.bulogpresensi.presentation.di.ScreenComponent;
import id.co.lorlevel.bulogpresensi.presentation.di.ServiceModule;
import id.co.lorlevel.bulogpresensi.presentation.features.login.LoginActivity;

/**
 * Re-registration asked from the login screen on a new phone, against the stand-in server
 * (seed.json: Dewi, her old phone bound, supervisor Wahyu).
 */
@RunWith(RobolectricTestRunner.class)
public class ReRegisterTest {

    /**
     * NIP typed into the request form and later matched against the request the supervisor sees,
     * so both must stay equal.
     */
    private static final String NIP = "199303142018012008";

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aRequestFromANewPhoneIsStoredForTheSupervisor() throws Exception {
        // READ_PHONE_STATE is needed before a device id can be read, so it is granted before the
        // id is set and before launch.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("867530012345680");
        // The login screen comes first; the link click starts the next screen, and follow moves
        // the controller to it.
        ActivityController<? extends Activity> screen = StartApp.launch();
        screen.get().findViewById(R.id.tv_btn_re_register).performClick();
        screen = StartApp.follow(screen);
        Activity reRegister = screen.get();
        assertEquals(ReRegisterActivity.class, reRegister.getClass());

        reRegister.findViewById(R.id.btn_check).performClick();
        // The check runs asynchronously, so the test polls until the status_belum_terpakai view
        // shows; the form below is filled only after that.
        assertTrue(StartApp.waitFor(() -> reRegister.findViewById(R.id.status_belum_terpakai).isShown()));
        ((EditText) reRegister.findViewById(R.id.et_username)).setText(NIP);
        ((EditText) reRegister.findViewById(R.id.et_password)).setText("staf345");
        // A successful send is seen as a new started activity, which must be LoginActivity, with
        // the waiting toast as the latest toast.
        reRegister.findViewById(R.id.kirim_permohonan).performClick();
        assertTrue(StartApp.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class, StartApp.follow(screen).get().getClass());
        assertEquals("Silakan menunggu verifikasi dari atasan..", ShadowToast.getTextOfLatestToast());

        // A separate AppModule on the same API_URL gives a client outside the screens, so the
        // assertions read the server's record and not the UI.
        AttendanceApi api = new AppModule(app, BuildConfig.API_URL).getLorlevelApi();
        // toBlocking().first() waits for the single emission of the login call; its token
        // authorises the approvals query.
        String supervisor = api.login("198407092010011007", "atasan789", "358240057777770", "fcm-1")
                .toBlocking().first().getToken();
        // get(0) assumes the request just sent is the first pending item in this supervisor's
        // list.
        RegistrationItem request = api.getReRegistrationApprovals(supervisor).toBlocking().first().getResult().get(0);
        assertEquals(NIP, request.getNip());
        // A freshly sent request keeps the "Menunggu" status until a supervisor decides it.
        assertEquals("Menunggu", request.getStatus());
    }

    @Test
    public void aCheckOrRequestThatCannotReachTheServerHidesTheLoading() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("867530012345681");
        ActivityController<? extends Activity> screen = StartApp.launch();
        screen.get().findViewById(R.id.tv_btn_re_register).performClick();
        Activity reRegister = StartApp.follow(screen).get();
        reRegister.findViewById(R.id.btn_check).performClick();
        assertTrue(StartApp.waitFor(() -> reRegister.findViewById(R.id.status_belum_terpakai).isShown()));

        // The network goes: the screen's requests now go to a port where nothing listens.
        ReRegisterFragment fragment = (ReRegisterFragment) ((FragmentActivity) reRegister).getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        // Port 1 on the loopback address has nothing listening, so every call from the rebuilt
        // graph fails at connect; injecting replaces the fragment's presenter with one built on
        // it.
        ScreenComponent.create().setAppModule(new AppModule(app, "http://127.0.0.1:1/"))
                .setServiceModule(new ServiceModule()).build().inject(fragment);
        // The new presenter is attached to the fragment so that its callbacks reach the view that
        // shows and hides the dialog.
        fragment.presenter.attach(fragment);
        reRegister.findViewById(R.id.btn_check_again).performClick();
        // The dialog is showing right after the click, so the loading step runs before the network
        // call fails.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The failing call must then hide the dialog; the wait returns false and the assertion
        // fails if the dialog stays up.
        assertTrue(StartApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));

        ((EditText) reRegister.findViewById(R.id.et_username)).setText(NIP);
        ((EditText) reRegister.findViewById(R.id.et_password)).setText("staf345");
        // The request path is checked in the same way as the check: the dialog opens on click and
        // closes after the failure.
        reRegister.findViewById(R.id.kirim_permohonan).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(StartApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }
}
