/*
 * Drives the attendance tab of MainActivity against the StandIns server under Robolectric. Before
 * each test, the supervisor logs in through the API, the session is stored as the app reads it,
 * location permissions are granted and GPS is enabled. openAttendanceTabAt waits until the tab has
 * loaded its work locations, then gives the first fix. giveFix advances the main looper so the
 * screen measures that fix. The tests check the radius message and the submit button, the stored
 * record, offline and refused submits, and that a paused screen ignores fixes.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance;

import static id.co.lorlevel.bulogpresensi.Screens.api;
import static id.co.lorlevel.bulogpresensi.Screens.goOffline;
import static id.co.lorlevel.bulogpresensi.Screens.idle;
import static id.co.lorlevel.bulogpresensi.Screens.session;
import static id.co.lorlevel.bulogpresensi.Screens.shows;
import static id.co.lorlevel.bulogpresensi.Screens.text;
import static id.co.lorlevel.bulogpresensi.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleLocation;
import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import server.StandIns;

/**
 * The attendance tab of the main screen against the stand-in API: the seeded supervisor (whose
 * attendance no other job's test reads) at his one work location, Kantor Wilayah Jakarta
 * (-6.2088, 106.8456, radius 150 m in stubs/server/seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceFragmentTest {

    private static final String NIP = "197805122003121001";
    private static final String IMEI = "358240051111110";
    private static final double LAT = -6.2088, LNG = 106.8456;

    private final Application app = RuntimeEnvironment.getApplication();
    private AttendanceApi api;
    private String token;
    /**
     * Kept so a test can pause and resume the screen after it has been opened.
     */
    private ActivityController<MainActivity> main;
    private MainActivity activity;

    @Before
    public void logInAndAllowLocation() {
        // Started before each test, because the login below needs the server to be running.
        StandIns.start();
        api = api();
        // The login goes straight to the API and blocks until the first answer, so the screen
        // starts already signed in.
        LoginResponse login = api.login(NIP, "atasan123", IMEI, "fcm-attendance").toBlocking().first();
        token = login.getToken();
        // What LoginPresenter stores for a session.
        AppPreferences prefs = session();
        prefs.savePhotoAndNip(null, NIP);
        prefs.saveAppToken(token);
        prefs.saveUserInfo(login.getEmployeeName(), login.getJobTitle(), null, "1");
        prefs.saveImei(IMEI);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Automatic network time and automatic time zone are switched on in the emulated global
        // settings before the screen starts.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 1);
        // GPS is enabled so the screen can request fixes from it; the fixes themselves come from
        // giveFix.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void insideARadiusTheAttendanceIsStoredAndTheScreenSaysSo() throws Exception {
        View fragmentView = openAttendanceTabAt(LAT + 0.0005, LNG); // about 56 m north
        assertEquals("Anda berada pada radius yang diperbolehkan", text(fragmentView, R.id.alert_jarak));
        View submit = fragmentView.findViewById(R.id.submit_absensi_button);
        assertEquals(View.VISIBLE, submit.getVisibility());

        // The record's time is known only to the minute, and the minute may change between the tap
        // and the answer. So the minute is read on both sides, and either value matches.
        String before = minute();
        submit.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow()
                .getDecorView(), "Berhasil"));
        String after = minute();

        List<ScheduleLocation> day = api.getDailyAttendanceDetail(token,
                new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date())).toBlocking().first().getResult();
        // The last entry of the day's list is taken as the office that was just attended.
        ScheduleLocation office = day.get(day.size() - 1);
        assertEquals("Kantor Wilayah Jakarta", office.getLocation());
        String end = office.getEndTime(); // the day's last record, or none ("-") after a single one
        // Example: after the day's first attendance, the end time is "-" with no colon, so the
        // start time is compared. After a second attendance, the end time holds a time such as
        // "08:15" and that value is used instead.
        String last = end != null && end.contains(":") ? end : office.getStartTime();
        assertTrue(last, last.equals(before) || last.equals(after));
    }

    @Test
    public void outsideEveryRadiusThereIsNoSubmit() throws Exception {
        View fragmentView = openAttendanceTabAt(LAT + 0.01, LNG); // about 1.1 km north
        assertEquals("Anda berada diluar jangkauan presensi..!", text(fragmentView, R.id.alert_jarak));
        assertEquals(View.GONE, fragmentView.findViewById(R.id.submit_absensi_button).getVisibility());
    }

    @Test
    public void offlineTheSubmitShowsTheMessageAndSendsNothing() throws Exception {
        View fragmentView = openAttendanceTabAt(LAT, LNG);
        // The connection is cut only after the tab has loaded, so the offline check being tested
        // is the one made at the tap.
        goOffline();

        View submit = fragmentView.findViewById(R.id.submit_absensi_button);
        submit.performClick();
        // idle runs the pending main-looper work, so the offline message is in the view tree
        // before it is searched.
        idle();

        assertTrue(shows(activity.getWindow().getDecorView(), "You are offline"));
        assertEquals(View.VISIBLE, submit.getVisibility()); // hidden only once a record is sent
    }

    @Test
    public void aRefusedAttendanceClosesTheWaitDialogAndSaysWhy() throws Exception {
        View fragmentView = openAttendanceTabAt(LAT, LNG);
        // The tab loaded with the valid token, and the token is swapped only now, so the submit is
        // the only call that carries the refused one.
        session().saveAppToken("expired-token");
        fragmentView.findViewById(R.id.submit_absensi_button).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Sesi tidak dikenal, silakan login kembali", ShadowToast.getTextOfLatestToast());
        // The latest dialog is the wait dialog the submit opened, and it must be dismissed rather
        // than left over the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pausedTheScreenTakesNoFixesUntilItResumes() throws Exception {
        View fragmentView = openAttendanceTabAt(LAT, LNG);
        // While the screen is paused, a fix 1.1 km away leaves the in-radius message unchanged,
        // which shows no update was taken.
        main.pause();
        giveFix(LAT + 0.01, LNG);
        assertEquals("Anda berada pada radius yang diperbolehkan", text(fragmentView, R.id.alert_jarak));
        // After the screen resumes and the looper is idled, updates are requested again, so the
        // same far fix switches the message to out of range.
        main.resume();
        idle();
        giveFix(LAT + 0.01, LNG);
        assertEquals("Anda berada diluar jangkauan presensi..!", text(fragmentView, R.id.alert_jarak));
    }

    /** Starts the main screen, taps the attendance tab and gives the phone a fix at (lat, lng). */
    private View openAttendanceTabAt(double lat, double lng) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        // The attendance screen is reached through the tab_camera tab.
        activity.findViewById(R.id.tab_camera).performClick();
        idle();
        // Only the fragment's root view is returned, so tests search inside the tab and not the
        // whole activity.
        View view = activity.getSupportFragmentManager().findFragmentById(R.id.main_frame_container).getView();
        waitFor(() -> text(view, R.id.jam_masuk).length() > 0); // the work locations come before the first fix
        giveFix(lat, lng);
        return view;
    }

    /** The phone's GPS reports (lat, lng); the fix is measured 5 s later, the next one taken 10 s later. */
    private void giveFix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Both the wall-clock time and the elapsed-realtime stamp are set to now, so the fix is
        // current on both clocks.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(fix);
        // Ten emulated seconds cover both delays named above, so when this returns the fix has
        // been measured and the next one has been requested.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Formats HH:mm in the default time zone, matching the minute precision of the stored start
     * and end times.
     */
    private static String minute() {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
    }
}
