package id.co.lorlevel.bulogpresensi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.employee.Employee;
import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;
import id.co.lorlevel.bulogpresensi.presentation.di.AppModule;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

/**
 * Test helper: what the job tests do alike to drive the app's screens under Robolectric against the
 * stand-in servers (server.StandIns): drain the main looper, wait for a reply, read the screen, log in.
 */
public final class Screens {

    private Screens() {
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drains the main looper until the condition holds, at most 10 s; replies come on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10000);
    }

    public static void waitFor(BooleanSupplier condition, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the screen's list (general_rc) to show rows and gives it. */
    public static RecyclerView waitForRows(Activity activity) {
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.general_rc);
            return list != null && list.getAdapter() != null && list.getChildCount() > 0;
        });
        return activity.findViewById(R.id.general_rc);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a TextView in the tree shows exactly this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The app's API client, at the server BuildConfig names. */
    public static AttendanceApi api() {
        return api(BuildConfig.API_URL);
    }

    /** The app's API client, at the given server. */
    public static AttendanceApi api(String baseUrl) {
        return new AppModule(RuntimeEnvironment.getApplication(), baseUrl).getLorlevelApi();
    }

    /** The session store as AppModule opens it. */
    public static AppPreferences session() {
        Application app = RuntimeEnvironment.getApplication();
        return new AppPreferences(app.getSharedPreferences("global", Context.MODE_PRIVATE), app);
    }

    /** Logs in at the server and stores what LoginPresenter stores after the profile; gives the token. */
    public static String logIn(String nip, String password, String imei) {
        AttendanceApi api = api();
        LoginResponse login = api.login(nip, password, imei, "fcm").toBlocking().first();
        Employee me = api.getEmployeeProfile(login.getToken()).toBlocking().first().getResult().get(0);
        AppPreferences session = session();
        session.savePhotoAndNip(me.getPhoto(), me.getEmployeeId());
        session.saveAppToken(login.getToken());
        session.saveUserInfo(login.getEmployeeName(), login.getJobTitle(), me.getSupervisor(), me.getSupervisorStatus());
        session.saveImei(imei);
        return login.getToken();
    }

    /** The phone has no network from now on. */
    public static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Android starts Picasso's provider with the app (from the manifest); Robolectric does not. */
    public static void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    public static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Picks a drawer item, which must be shown, and lets its screen open. */
    public static void openDrawerItem(MainActivity main, int item) {
        NavigationView drawer = main.findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().findItem(item).isVisible());
        drawer.getMenu().performIdentifierAction(item, 0);
        idle();
    }
}
