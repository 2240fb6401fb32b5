package id.co.lorlevel.bulogpresensi.presentation.features.side_bar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.co.lorlevel.bulogpresensi.BuildConfig;
import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceSummary;
import id.co.lorlevel.bulogpresensi.api.model.employee.Employee;
import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;
import id.co.lorlevel.bulogpresensi.presentation.di.AppModule;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran.DetailKehadiranActivity;
import server.StandIns;

/**
 * The drawer's staff screens (subordinates' attendance and one subordinate's days, holidays,
 * profile) as a logged-in supervisor reaches them, against the stand-in API of stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffJobsTest {

    // Seeded supervisors (stubs/server/seed.json): Hendra leads Siti and Agus; Rudi leads nobody.
    private static final String HENDRA = "197805122003121001";
    private static final String AGUS = "199207152019031003";

    private AttendanceApi api;

    @Before
    public void setUp() {
        StandIns.start();
        Robolectric.setupContentProvider(PicassoProvider.class, "id.co.lorlevel.bulogpresensi.com.squareup.picasso");
        api = new AppModule(RuntimeEnvironment.getApplication(), BuildConfig.API_URL).getLorlevelApi();
    }

    /** Logs in at the server and stores what LoginPresenter stores; gives the token. */
    private String logIn(String nip, String password, String imei) {
        LoginResponse login = api.login(nip, password, imei, "fcm").toBlocking().first();
        Employee me = api.getEmployeeProfile(login.getToken()).toBlocking().first().getResult().get(0);
        AppPreferences session = new AppModule(RuntimeEnvironment.getApplication(), BuildConfig.API_URL).getAuthPrefs();
        session.savePhotoAndNip(me.getPhoto(), me.getEmployeeId());
        session.saveAppToken(login.getToken());
        session.saveUserInfo(login.getEmployeeName(), login.getJobTitle(), me.getSupervisor(), me.getSupervisorStatus());
        session.saveImei(imei);
        return login.getToken();
    }

    private static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    }

    private static void choose(MainActivity main, int item) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().findItem(item).isVisible());
        nav.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        if (await(condition, deadline)) return;
        throw new AssertionError("no answer within 10 s");
    }

    /** Gives a request that should not have been sent time to come back. */
    private static void settle() throws InterruptedException {
        await(() -> false, System.currentTimeMillis() + 1000);
    }

    private static boolean await(BooleanSupplier condition, long deadline) throws InterruptedException {
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** A period as the list hands it on: MMyyyy. */
    private static String period(YearMonth month) {
        return String.format("%02d%d", month.getMonthValue(), month.getYear());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void supervisorSeesSubordinatesAndOpensOnesDays() throws Exception {
        String token = logIn(HENDRA, "atasan123", "358240051111110");
        MainActivity main = openMain();
        choose(main, R.id.nav_kehadiran);
        RecyclerView list = main.findViewById(R.id.general_rc);
        await(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<AttendanceSummary> expected = api.getSubordinateAttendanceLog(token).toBlocking().first().getResult();
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(expected.get(i).getEmployeeName(), text(row, R.id.tv_nama));
            assertEquals(expected.get(i).getPresentCount(), text(row, R.id.tv_hadir));
            assertEquals(expected.get(i).getAbsentCount(), text(row, R.id.tv_absen));
        }
        assertEquals("Agus Pratama", text(list.getChildAt(1), R.id.tv_nama));

        list.getChildAt(1).findViewById(R.id.lilay).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailKehadiranActivity.class.getName(), started.getComponent().getClassName());
        DetailKehadiranActivity detail = Robolectric.buildActivity(DetailKehadiranActivity.class, started).setup().get();
        RecyclerView days = detail.findViewById(R.id.general_rc);
        await(() -> days.getAdapter() != null);
        assertTrue(text(detail.getWindow().getDecorView(), R.id.toolbar_title).startsWith("Agus Pratama - "));
        assertEquals(LocalDate.now().getDayOfMonth(), days.getAdapter().getItemCount());
    }

    @Test
    public void aSupervisorWithoutStaffIsToldThereIsNoData() throws Exception {
        logIn("198106102008011004", "atasan456", "358240057777770");
        MainActivity main = openMain();
        choose(main, R.id.nav_kehadiran);
        await(() -> "Tidak ada data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, main.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void aPeriodWithNoDaysYetShowsNoData() throws Exception {
        logIn(HENDRA, "atasan123", "358240051111110");
        YearMonth next = YearMonth.now().plusMonths(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailKehadiranActivity.class)
                .putExtra("id", AGUS).putExtra("periode", period(next));
        DetailKehadiranActivity detail = Robolectric.buildActivity(DetailKehadiranActivity.class, intent).setup().get();
        await(() -> "Tidak ada data".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) detail.findViewById(R.id.general_rc)).getAdapter());
        assertEquals(View.GONE, detail.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void holidaysComeGroupedByMonth() throws Exception {
        logIn(HENDRA, "atasan123", "358240051111110");
        MainActivity main = openMain();
        choose(main, R.id.nav_hari_libur);
        ExpandableListView list = main.findViewById(R.id.informasi_libur);
        await(() -> list.getExpandableListAdapter() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // seed.json: 1 Jan, 1 May, 1 Jun, 17 Aug, 25 and 26 Dec
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
        View december = list.getExpandableListAdapter().getGroupView(4, false, null, list);
        assertEquals("Desember " + LocalDate.now().getYear(), text(december, R.id.tanggal));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(4));
        View second = list.getExpandableListAdapter().getChildView(4, 1, true, null, list);
        assertEquals("Cuti Bersama Hari Raya Natal", text(second, R.id.nama));
    }

    @Test
    public void profileShowsTheLoggedInEmployee() throws Exception {
        logIn(HENDRA, "atasan123", "358240051111110");
        MainActivity main = openMain();
        choose(main, R.id.nav_profile);
        View screen = main.getWindow().getDecorView();
        await(() -> text(screen, R.id.tv_nama).length() > 0);
        assertEquals("Hendra Wijaya", text(screen, R.id.tv_nama));
        assertEquals(HENDRA, text(screen, R.id.tv_nip));
        assertEquals("Kantor Wilayah Jakarta", text(screen, R.id.tv_cabang));
        assertEquals("081210000001", text(screen, R.id.tv_no_hp));
        assertEquals("hendra.wijaya@example.co.id", text(screen, R.id.tv_email));
    }

    @Test
    public void offlineTheStaffScreensSaySoAndLoadNothing() throws Exception {
        logIn(HENDRA, "atasan123", "358240051111110");
        MainActivity main = openMain();
        goOffline();
        choose(main, R.id.nav_kehadiran);
        settle();
        assertTrue(shows(main.getWindow().getDecorView(), "You are offline"));
        assertNull(((RecyclerView) main.findViewById(R.id.general_rc)).getAdapter());

        choose(main, R.id.nav_hari_libur);
        settle();
        assertNull(((ExpandableListView) main.findViewById(R.id.informasi_libur)).getExpandableListAdapter());

        choose(main, R.id.nav_profile);
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.progressbar).getVisibility());
        assertEquals("", text(main.getWindow().getDecorView(), R.id.tv_nama));

        Intent intent = new Intent(main, DetailKehadiranActivity.class).putExtra("id", AGUS).putExtra("periode", period(YearMonth.now()));
        DetailKehadiranActivity detail = Robolectric.buildActivity(DetailKehadiranActivity.class, intent).setup().get();
        settle();
        assertTrue(shows(detail.getWindow().getDecorView(), "You are offline"));
        assertNull(((RecyclerView) detail.findViewById(R.id.general_rc)).getAdapter());
    }
}
