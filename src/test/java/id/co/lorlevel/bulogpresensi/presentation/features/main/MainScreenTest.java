/*
 * Exercises MainActivity and its fragments under Robolectric through the Screens helpers. logIn
 * stores a session and returns its token, openMain builds the activity, idle and waitFor let
 * asynchronous calls and fragment transactions finish, and api() asks the same server directly, so
 * expected values come from the server rather than constants. Tests that open the main screen
 * after logging in first set the phone's device id, because the screen checks it against the IMEI
 * bound to the account and logs out on a mismatch. Other tests drive logout through MainPresenter
 * against a MockWebServer, move the phone's clock by changing the default time zone, and start the
 * Firebase services with hand-built intents.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.main;

import static id.co.lorlevel.bulogpresensi.Screens.api;
import static id.co.lorlevel.bulogpresensi.Screens.idle;
import static id.co.lorlevel.bulogpresensi.Screens.logIn;
import static id.co.lorlevel.bulogpresensi.Screens.openDrawerItem;
import static id.co.lorlevel.bulogpresensi.Screens.openMain;
import static id.co.lorlevel.bulogpresensi.Screens.session;
import static id.co.lorlevel.bulogpresensi.Screens.startPicasso;
import static id.co.lorlevel.bulogpresensi.Screens.text;
import static id.co.lorlevel.bulogpresensi.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.attendance.AttendanceSummary;
import id.co.lorlevel.bulogpresensi.api2.LogoutFactory;
import id.co.lorlevel.bulogpresensi.presentation.di.AppModule;
import id.co.lorlevel.bulogpresensi.presentation.di.ServiceModule;
import id.co.lorlevel.bulogpresensi.fcm.MyFirebaseInstanceIDService;
import id.co.lorlevel.bulogpresensi.fcm.MyFirebaseMessagingService;
import id.co.lorlevel.bulogpresensi.presentation.features.login.LoginActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.ApprovalRelokasiActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance.AttendanceFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.home.HomeFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.homev2.HomeFragmentV2;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.InformasiLogPresensiFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.lokasi_kerja_fragment.LokasiKerjaFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiMonFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.ListAlarmFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang.MonDaftarUlangFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur.InfoLiburFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran.MonKehadiranFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.profile.ProfileFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.MonRelokasiFragment;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The main screen, the home dashboard, logout and notifications, for a session stored as login
 * stores it (logged in against the stand-in API, stubs/server).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The supervisor account, whose drawer shows approval items, and its bound phone's IMEI.
     */
    static final String BOSS = "197805122003121001", BOSS_PW = "atasan123", BOSS_IMEI = "358240051111110";
    /**
     * The staff account, which must not see supervisor items, and its bound phone's IMEI.
     */
    static final String STAFF = "198903212015032002", STAFF_PW = "staf123", STAFF_IMEI = "358240052222220";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front so MainActivity does not open permission requests during the screen
        // tests; the location-denial test revokes one again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // Picasso is set up before any screen that loads images is opened.
        startPicasso();
    }

    /** Runs the drawer's slide to its end, frame by frame, as drawing would. */
    static void settle(DrawerLayout drawer) {
        // 100 frames of 16 ms give the slide 1.6 s of looper time, and computeScroll moves the
        // drawer one step per frame.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    static Fragment shown(MainActivity activity) {
        // Pending transactions run first; otherwise findFragmentById could return the fragment
        // from before the last replace.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_frame_container);
    }

    static String title(MainActivity activity) {
        // The toolbar's title view, which each screen sets when it is shown.
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void tabsDrawerGoToAndBackOpenTheirScreens() throws Exception {
        // The token is kept to ask the API for the drawer's relocation count directly.
        String token = logIn(BOSS, BOSS_PW, BOSS_IMEI);
        // The supervisor's IMEI, so the IMEI check finds this phone bound to the logged-in
        // account.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(BOSS_IMEI);
        MainActivity main = openMain();
        // Home loads asynchronously, and the first screen must be HomeFragmentV2 titled Beranda.
        waitFor(() -> shown(main) instanceof HomeFragmentV2);
        assertEquals("Beranda", title(main));

        ViewGroup bar = main.findViewById(R.id.bottomBar);
        Class<?>[] tabs = {HomeFragmentV2.class, LokasiKerjaFragment.class, AttendanceFragment.class,
                RelokasiMonFragment.class, InformasiLogPresensiFragment.class};
        String[] tabTitles = {"Beranda", "Lokasi Absensi", "Absensi", "Relokasi", "Laporan"};
        // Tabs are clicked from last to first, so the final click on the first tab also checks
        // returning home from another tab.
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            idle();
            assertEquals(tabs[i], shown(main).getClass());
            assertEquals(tabTitles[i], title(main));
        }

        // The drawer: the stored profile in its header, the supervisor's items, counts from dashboard_v2_json.
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // false opens without animation, so the header and menu can be read without settling.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals("Hendra Wijaya", ((TextView) nav.getHeaderView(0).findViewById(R.id.nama_user)).getText().toString());
        assertEquals("Kepala Seksi Operasional", ((TextView) nav.getHeaderView(0).findViewById(R.id.jabatan_user)).getText().toString());
        assertEquals(BOSS, ((TextView) nav.getHeaderView(0).findViewById(R.id.nip)).getText().toString());
        // Today's date in dd-MM-yyyy is sent with the same token, so the expected count comes from
        // the server itself.
        String count = api().getDashboard(token,
                new SimpleDateFormat("dd-MM-yyyy").format(new Date())).toBlocking().first().getResult().get(0).getRelocationCount();
        // A count of "0" leaves only a trailing space, giving "Persetujuan Relokasi ". A count of
        // 3 gives "Persetujuan Relokasi (3)".
        assertEquals("Persetujuan Relokasi " + (count.equals("0") ? "" : "(" + count + ")"),
                nav.getMenu().findItem(R.id.nav_persetujuan_relokasi).getTitle().toString());

        int[] items = {R.id.nav_profile, R.id.nav_kehadiran, R.id.nav_hari_libur, R.id.nav_persetujuan_relokasi,
                R.id.nav_persetujuan_daftar_ulang, R.id.nav_alarm};
        Class<?>[] screens = {ProfileFragment.class, MonKehadiranFragment.class, InfoLiburFragment.class,
                MonRelokasiFragment.class, MonDaftarUlangFragment.class, ListAlarmFragment.class};
        String[] titles = {"Profil", "Monitoring Kehadiran Bawahan", "Informasi Hari Libur", "Persetujuan Relokasi",
                "Persetujuan Daftar Ulang", "List Presensi Alarm"};
        // Each drawer item must replace the fragment in the container and retitle the toolbar.
        for (int i = 0; i < items.length; i++) {
            openDrawerItem(main, items[i]);
            assertEquals(screens[i], shown(main).getClass());
            assertEquals(titles[i], title(main));
        }
        // Choosing an item starts the drawer closing with an animation, and settle runs it to the
        // end before the check.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // goTo extras open the screens they name.
        String[] goTo = {"presensi", "relokasi_form", "mon_persetujuan_daftar_ulang", "mon_approval_relokasi", "ListAlarm"};
        Class<?>[] goToScreens = {AttendanceFragment.class, RelokasiMonFragment.class, MonDaftarUlangFragment.class,
                MonRelokasiFragment.class, ListAlarmFragment.class};
        // Each goTo value builds a fresh MainActivity, and the extra alone must choose its first
        // screen.
        for (int i = 0; i < goTo.length; i++) {
            MainActivity opened = Robolectric.buildActivity(MainActivity.class,
                    new Intent(app, MainActivity.class).putExtra("goTo", goTo[i])).setup().get();
            idle();
            assertEquals(goToScreens[i], shown(opened).getClass());
        }

        // Back: closes the drawer, then returns home, then asks before leaving.
        MainActivity alarm = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("goTo", "ListAlarm")).setup().get();
        // A drawer opened over the ListAlarm screen, to check what each back press undoes in turn.
        DrawerLayout alarmDrawer = alarm.findViewById(R.id.drawer_layout);
        alarmDrawer.openDrawer(GravityCompat.START, false);
        // The first back only closes the open drawer and leaves ListAlarm shown.
        alarm.onBackPressed();
        settle(alarmDrawer);
        assertFalse(alarmDrawer.isDrawerOpen(GravityCompat.START));
        assertEquals(ListAlarmFragment.class, shown(alarm).getClass());
        // The second back leaves a screen that is not home for home, with its title.
        alarm.onBackPressed();
        idle();
        assertEquals(HomeFragmentV2.class, shown(alarm).getClass());
        assertEquals("Beranda", title(alarm));
        // From home, the first back only shows a toast and keeps the activity open; the second
        // back finishes it.
        alarm.onBackPressed();
        assertEquals("Please press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(alarm.isFinishing());
        alarm.onBackPressed();
        assertTrue(alarm.isFinishing());
    }

    @Test
    public void staffSeesNoSupervisorItems() {
        // After a staff login, the supervisors' drawer items must be hidden while holiday info
        // stays visible.
        logIn(STAFF, STAFF_PW, STAFF_IMEI);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(STAFF_IMEI);
        MainActivity main = openMain();
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertFalse(menu.findItem(R.id.nav_kehadiran).isVisible());
        assertFalse(menu.findItem(R.id.nav_persetujuan_relokasi).isVisible());
        assertFalse(menu.findItem(R.id.nav_persetujuan_daftar_ulang).isVisible());
        assertTrue(menu.findItem(R.id.nav_hari_libur).isVisible());
    }

    @Test
    public void homeShowsTheServersScheduleAndTodaysAttendance() throws Exception {
        String token = logIn(BOSS, BOSS_PW, BOSS_IMEI);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(BOSS_IMEI);
        MainActivity main = openMain();
        View home = main.findViewById(R.id.main_frame_container);
        // A filled scheduled clock-in hour is the sign that the dashboard response has been shown.
        waitFor(() -> text(home, R.id.jam_masuk_seharusnya).length() > 0);
        // Expected values come from the same server and token; the view splits each time into hour
        // and minute fields, so "07:30" shows as "07" and "30".
        AttendanceSummary today = api()
                .getSimpleDashboard(token).toBlocking().first().getResult().get(0);
        assertEquals(today.getScheduledClockIn(), text(home, R.id.jam_masuk_seharusnya) + ":" + text(home, R.id.menit_masuk_seharusnya));
        assertEquals(today.getScheduledClockOut(), text(home, R.id.jam_pulang_seharusnya) + ":" + text(home, R.id.menit_pulang_seharusnya));
        assertEquals(today.getClockIn(), text(home, R.id.jam_masuk) + ":" + text(home, R.id.menit_masuk));
        assertEquals(today.getClockOut(), text(home, R.id.jam_keluar) + ":" + text(home, R.id.menit_keluar));
        // Late and early-leave durations come back as separate hours and minutes, joined on both
        // sides to compare in one assertion.
        assertEquals(today.getLateHours() + ":" + today.getLateMinutes(), text(home, R.id.jam_terlambat) + ":" + text(home, R.id.menit_terlambat));
        assertEquals(today.getEarlyLeaveHours() + ":" + today.getEarlyLeaveMinutes(),
                text(home, R.id.jam_pulang_cepat) + ":" + text(home, R.id.menit_pulang_cepat));
        assertEquals("Hendra Wijaya", text(home, R.id.nama_user));
        assertEquals("Kepala Seksi Operasional", text(home, R.id.jabatan_user));
        assertEquals(BOSS, text(home, R.id.nip));
        // With the device id matching, no logout dialog may appear.
        assertNull(ShadowDialog.getLatestDialog()); // the IMEI check found this phone the employee's
    }

    @Test
    public void theFirstHomeTabCountsWorkingHoursFromTodaysClock() throws Exception {
        logIn(BOSS, BOSS_PW, BOSS_IMEI);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(BOSS_IMEI);
        // openHomeAt moves the phone's clock through the default time zone, so the real zone is
        // restored in finally.
        TimeZone zone = TimeZone.getDefault();
        try {
            openHomeAt(8); // inside 06:30 to 10:00
            // HomeFragment reports its time-window check with these toasts, and for each hour
            // exactly one of the two must appear.
            assertTrue(ShadowToast.showedToast("chektime true"));
            assertFalse(ShadowToast.showedToast("chektime false"));
            openHomeAt(12); // after the window
            assertTrue(ShadowToast.showedToast("chektime false"));
            assertFalse(ShadowToast.showedToast("chektime true"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Opens HomeFragment with the phone's clock at the given hour, counting toasts from then on. */
    private void openHomeAt(int hour) {
        // half is 12 hours, used to wrap the offset into the range from -12 h to just under +12 h.
        long day = Duration.ofDays(1).toMillis(), half = day / 2;
        // The offset is the target hour minus the current UTC time of day, wrapped. At 14:00 UTC
        // for hour 8: floorMod(8h - 14h + 12h, 24h) - 12h = -6h, so local time reads 08:00 with
        // the current minutes kept.
        long offset = Math.floorMod(hour * 3600000L - System.currentTimeMillis() % day + half, day) - half;
        // SimpleTimeZone takes the offset as an int of milliseconds; the id is only a label.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "hour" + hour));
        // Reset so that showedToast only sees toasts from this opening.
        ShadowToast.reset();
        MainActivity main = openMain();
        // The older HomeFragment goes in directly with commitNow, so its time check runs before
        // this method returns.
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_frame_container, new HomeFragment()).commitNow();
    }

    @Test
    public void aPhoneBoundToSomeoneElseEndsLoggedOut() throws Exception {
        logIn(BOSS, BOSS_PW, BOSS_IMEI);
        // The staff phone's id while logged in as the supervisor, which the IMEI check must
        // refuse.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(STAFF_IMEI);
        MainActivity main = openMain();
        endsAtLogin(main, "Device IMEI tidak terdaftar pada server, Mohon untuk melakukan Login kembali..!");
    }

    @Test
    public void anExpiredSessionEndsLoggedOut() throws Exception {
        logIn(BOSS, BOSS_PW, BOSS_IMEI);
        // Replacing the stored token makes the server answer this session as expired.
        session().saveAppToken("expired-token");
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(BOSS_IMEI);
        MainActivity main = openMain();
        endsAtLogin(main, "Session anda sudah berakhir, Mohon untuk melakukan Login kembali..!");
    }

    /**
     * Waits for the logout dialog and checks its exact text. It then confirms the dialog and
     * requires the session to be cleared and LoginActivity started.
     */
    private void endsAtLogin(MainActivity main, String message) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the dialog is what leads to the finish awaited next.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(main::isFinishing);
        assertFalse(session().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        String token = logIn(BOSS, BOSS_PW, BOSS_IMEI);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(BOSS_IMEI);
        MainActivity main = openMain();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Logout runs asynchronously, and the activity finishing marks its end.
        waitFor(main::isFinishing);
        assertFalse(session().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The server must have revoked the old token: a profile request made with it now answers
        // 401.
        assertEquals(401, (int) api()
                .getEmployeeProfile(token).toBlocking().first().getCode());
    }

    @Test
    public void aLogoutAnsweredWithoutABodyKeepsTheSessionAndSaysSo() throws Exception {
        logIn(BOSS, BOSS_PW, BOSS_IMEI);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(BOSS_IMEI);
        MainActivity main = openMain();
        // A separate server whose only response is 204 with no body, so logout gets a reply
        // without a result to read.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(204));
        server.start();
        try {
            ServiceModule services = new ServiceModule();
            // A presenter built by hand with only the session and a logout use case pointed at
            // that server, then attached to the open screen.
            MainPresenter presenter = new MainPresenter(null, session(), LogoutFactory.newInstance(services.provideWorkScheduler(),
                    services.provideMainScheduler(), new AppModule(app, server.url("/").toString()).getLorlevelApi()), null, null);
            presenter.attach(main);
            // Counting toasts before the call lets the wait detect the new one.
            int toasts = ShadowToast.shownToastCount();
            presenter.logout();
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
            // The body-less reply is treated as a server error: the toast shows, the session stays
            // and the screen stays open.
            assertEquals("Maaf ,terjadi kesalahan server  ", ShadowToast.getTextOfLatestToast());
            assertTrue(session().isLoggedIn());
            assertFalse(main.isFinishing());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aLocationPermissionDeniedForGoodIsNotAskedForOnEveryResume() {
        // Fine location is denied before setup, so the activity asks for it when it starts.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(main.get()).getLastRequestedPermission();
        // 34 is the request code the activity's location request is expected to use.
        assertEquals(34, asked.requestCode);
        // Android answers at once, with no dialog, and the screen resumes.
        main.get().onRequestPermissionsResult(34, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial answered at once, then a resume, must not lead to a second request: the last
        // recorded request stays the same object.
        main.pause().resume();
        assertSame(asked, shadowOf(main.get()).getLastRequestedPermission());
    }

    @Test
    public void aNotificationOpensTheScreenItsDataNamesAndANewTokenIsKeptForLogin() throws Exception {
        logIn(BOSS, BOSS_PW, BOSS_IMEI);
        // A hand-built Firebase message intent: the gcm.notification extras make the shown
        // notification, and the rest are its data.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Permohonan Relokasi")
                .putExtra("gcm.notification.body", "Siti Rahmawati mengajukan relokasi")
                .putExtra("jenis", "PERMOHONAN_RELOKASI").putExtra("type", "PERMOHONAN").putExtra("id", "42");
        // startCommand hands the intent to the service, which posts the notification read next.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Permohonan Relokasi", shadowOf(posted).getContentTitle().toString());
        // The PendingIntent's saved intents end with the one opened on tap, which is why the last
        // one is taken.
        Intent[] opens = shadowOf(posted.contentIntent).getSavedIntents();
        Intent tapped = opens[opens.length - 1];
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());

        // A PERMOHONAN relocation request with id 42 must make MainActivity start
        // ApprovalRelokasiActivity with that id as reqId.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ApprovalRelokasiActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("reqId"));

        // A relocation verified: the tap lands on the relocation tab.
        app.getSystemService(NotificationManager.class).cancelAll();
        // Notifications are cleared so get(0) is the new one. The same data with type VERIFIKASI
        // must open the relocation tab.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(message)
                .putExtra("type", "VERIFIKASI")).create().startCommand(0, 1);
        posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        opens = shadowOf(posted.contentIntent).getSavedIntents();
        MainActivity verified = Robolectric.buildActivity(MainActivity.class, opens[opens.length - 1]).setup().get();
        idle();
        assertEquals(RelokasiMonFragment.class, shown(verified).getClass());
        assertEquals("Relokasi", title(verified));

        // A token refresh event must store the current Firebase token in the session, where login
        // can read it.
        Robolectric.buildService(MyFirebaseInstanceIDService.class,
                new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                session().getFcmToken());
    }

    @Test
    public void eachNotificationOpensWithItsOwnDataAndOneWithoutTextPostsNothing() throws Exception {
        // No id yet: each copy below gets its own, so the two posted notifications can be told
        // apart.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Permohonan Relokasi")
                .putExtra("gcm.notification.body", "Siti Rahmawati mengajukan relokasi")
                .putExtra("jenis", "PERMOHONAN_RELOKASI").putExtra("type", "PERMOHONAN");
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(message).putExtra("id", "41")).create().startCommand(0, 1);
        Thread.sleep(5); // notification ids are taken from the clock
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(message).putExtra("id", "42")).create().startCommand(0, 1);
        // Data alone, or a body without a title, posts nothing.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("type", "PERMOHONAN").putExtra("id", "43")).create().startCommand(0, 1);
        // A body without a title must post nothing, just as the data-only message before it.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.body", "Siti Rahmawati mengajukan relokasi").putExtra("id", "44")).create().startCommand(0, 1);

        // Collects the id from each notification's tap intent. Exactly 41 and 42 shows that
        // neither replaced the other and that both textless messages posted nothing.
        Set<String> ids = new HashSet<>();
        for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            Intent[] opens = shadowOf(posted.contentIntent).getSavedIntents();
            ids.add(opens[opens.length - 1].getStringExtra("id"));
        }
        assertEquals(new HashSet<>(Arrays.asList("41", "42")), ids);
    }
}
