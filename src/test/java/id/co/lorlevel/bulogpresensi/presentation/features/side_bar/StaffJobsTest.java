/*
 * Drives the drawer's supervisor screens end to end under Robolectric: each test logs in against
 * the seeded servers that StandIns starts, opens MainActivity, picks a drawer item and waits on
 * the screen's views. Where a list is shown, the expected rows are fetched through the same
 * AttendanceApi client, so the screen and its source read one server. One test builds
 * InfoLiburPresenter by hand against a MockWebServer to check that a refused reply still hides
 * progress. The offline test uses settle to give requests that must not be sent a chance to land
 * before asserting that nothing loaded.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar;

import static id.co.lorlevel.bulogpresensi.Screens.api;
import static id.co.lorlevel.bulogpresensi.Screens.goOffline;
import static id.co.lorlevel.bulogpresensi.Screens.idle;
import static id.co.lorlevel.bulogpresensi.Screens.logIn;
import static id.co.lorlevel.bulogpresensi.Screens.openDrawerItem;
import static id.co.lorlevel.bulogpresensi.Screens.openMain;
import static id.co.lorlevel.bulogpresensi.Screens.session;
import static id.co.lorlevel.bulogpresensi.Screens.shows;
import static id.co.lorlevel.bulogpresensi.Screens.startPicasso;
import static id.co.lorlevel.bulogpresensi.Screens.text;
import static id.co.lorlevel.bulogpresensi.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceSummary;
import id.co.lorlevel.bulogpresensi.api.model.holiday.HolidayItem;
import id.co.lorlevel.bulogpresensi.api2.FetchHolidayInfoFactory;
import id.co.lorlevel.bulogpresensi.presentation.di.ServiceModule;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur.InfoLiburPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur.InfoLiburView;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran.DetailKehadiranActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import server.StandIns;

/**
 * The drawer's staff screens (subordinates' attendance and one subordinate's days, holidays,
 * profile) as a logged-in supervisor reaches them, against the stand-in API of stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffJobsTest {

    // Seeded supervisors (stubs/server/seed.json): Hendra leads Siti and Agus; Rudi leads nobody.
    private static final String HENDRA = "197805122003121001";
    /**
     * The subordinate whose days two tests open directly, through DetailKehadiranActivity's "id"
     * extra.
     */
    private static final String AGUS = "199207152019031003";

    /**
     * Built in setUp from Screens.api(); tests query it themselves to get the data a screen is
     * expected to show.
     */
    private AttendanceApi api;

    @Before
    public void setUp() {
        // Starts the servers only the first time in this JVM; later calls find the URL property
        // set and just return it.
        StandIns.start();
        startPicasso();
        api = api();
    }

    /** Gives a request that should not have been sent time to come back. */
    private static void settle() throws InterruptedException {
        // Runs idle() every 20 ms for one second of wall-clock time with no exit condition,
        // because the tests that call it check that something did not happen, so there is no event
        // to wait on.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
    }

    /** A period as the list hands it on: MMyyyy. */
    private static String period(YearMonth month) {
        // %02d pads the month so it always takes two digits before the four-digit year: month 3
        // gives "03" followed by the year, month 11 gives "11" followed by the year.
        return String.format("%02d%d", month.getMonthValue(), month.getYear());
    }

    @Test
    public void supervisorSeesSubordinatesAndOpensOnesDays() throws Exception {
        // logIn returns the session token, used below to ask the API for the same subordinate list
        // the screen requests.
        String token = logIn(HENDRA, "atasan123", "358240051111110");
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_kehadiran);
        RecyclerView list = main.findViewById(R.id.general_rc);
        waitFor(() -> list.getAdapter() != null);
        // Without a measure and layout pass the RecyclerView creates no child views and getChildAt
        // returns null; a 2000-pixel height leaves room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // toBlocking().first() blocks until the call's first emission, so expected is complete
        // before the rows are compared.
        List<AttendanceSummary> expected = api.getSubordinateAttendanceLog(token).toBlocking().first().getResult();
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows are compared by position, so the screen must keep the API's order; the count check
        // above guarantees both children exist.
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(expected.get(i).getEmployeeName(), text(row, R.id.tv_nama));
            assertEquals(expected.get(i).getPresentCount(), text(row, R.id.tv_hadir));
            assertEquals(expected.get(i).getAbsentCount(), text(row, R.id.tv_absen));
        }
        assertEquals("Agus Pratama", text(list.getChildAt(1), R.id.tv_nama));

        // The click goes to the row's lilay view; Robolectric records the resulting Intent instead
        // of starting the activity, so the test builds DetailKehadiranActivity from it.
        list.getChildAt(1).findViewById(R.id.lilay).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailKehadiranActivity.class.getName(), started.getComponent().getClassName());
        DetailKehadiranActivity detail = Robolectric.buildActivity(DetailKehadiranActivity.class, started).setup().get();
        RecyclerView days = detail.findViewById(R.id.general_rc);
        waitFor(() -> days.getAdapter() != null);
        assertTrue(text(detail.getWindow().getDecorView(), R.id.toolbar_title).startsWith("Agus Pratama - "));
        // With no "periode" passed on, the screen covers the current month up to today, one item
        // per day: on the 14th the adapter holds 14 items.
        assertEquals(LocalDate.now().getDayOfMonth(), days.getAdapter().getItemCount());
    }

    @Test
    public void aSupervisorWithoutStaffIsToldThereIsNoData() throws Exception {
        // A seeded supervisor with no subordinates, so the attendance request comes back empty.
        logIn("198106102008011004", "atasan456", "358240059999990");
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_kehadiran);
        // An empty result is reported only as a toast; the progress bar must still be hidden
        // afterwards.
        waitFor(() -> "Tidak ada data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, main.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void aPeriodWithNoDaysYetShowsNoData() throws Exception {
        logIn(HENDRA, "atasan123", "358240051111110");
        // Next month has no recorded days yet, so the detail request returns nothing.
        YearMonth next = YearMonth.now().plusMonths(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailKehadiranActivity.class)
                .putExtra("id", AGUS).putExtra("periode", period(next));
        DetailKehadiranActivity detail = Robolectric.buildActivity(DetailKehadiranActivity.class, intent).setup().get();
        waitFor(() -> "Tidak ada data".equals(ShadowToast.getTextOfLatestToast()));
        // On no data the adapter is never set, rather than set to an empty one.
        assertNull(((RecyclerView) detail.findViewById(R.id.general_rc)).getAdapter());
        assertEquals(View.GONE, detail.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void holidaysComeGroupedByMonth() throws Exception {
        logIn(HENDRA, "atasan123", "358240051111110");
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_hari_libur);
        ExpandableListView list = main.findViewById(R.id.informasi_libur);
        waitFor(() -> list.getExpandableListAdapter() != null);
        // getLatestDialog must be non-null here, so a loading dialog was shown, and it has to be
        // dismissed once the list is filled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // seed.json: 1 Jan, 1 May, 1 Jun, 17 Aug, 25 and 26 Dec
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
        // Six dates fall in five months (Jan, May, Jun, Aug, Dec), and the two December dates
        // share a group, so December is the last group, index 4, with 2 children.
        View december = list.getExpandableListAdapter().getGroupView(4, false, null, list);
        // The group header is the Indonesian month name followed by the current year.
        assertEquals("Desember " + LocalDate.now().getYear(), text(december, R.id.tanggal));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(4));
        // Child 1 of December is the second December date, the 26th.
        View second = list.getExpandableListAdapter().getChildView(4, 1, true, null, list);
        assertEquals("Cuti Bersama Hari Raya Natal", text(second, R.id.nama));
    }

    @Test
    public void holidaysRefusedByTheServerStopTheIndicator() throws Exception {
        MockWebServer server = new MockWebServer();
        // The only reply queued: a body carrying code 401 and status "fail", so loadHolidays gets
        // a refusal rather than a network error.
        server.enqueue(new MockResponse().setBody("{\"code\":401,\"status\":\"fail\",\"message\":\"Sesi tidak dikenal\"}"));
        server.start();
        try {
            ServiceModule services = new ServiceModule();
            // Built by hand so the fetch goes to the MockWebServer URL instead of the seeded API;
            // the schedulers come from ServiceModule, and the second argument is null.
            InfoLiburPresenter presenter = new InfoLiburPresenter(FetchHolidayInfoFactory.newInstance(services.provideWorkScheduler(),
                    services.provideMainScheduler(), api(server.url("/").toString())),
                    null, session());
            // A one-element array, because the anonymous view and the waitFor lambda can only
            // capture effectively final locals but must share a flag that changes.
            boolean[] hidden = {false};
            // The view is attached before loadHolidays so the presenter has somewhere to report.
            presenter.attach(new InfoLiburView() {
                @Override
                public void showHolidays(List<HolidayItem> holidays) {
                }

                @Override
                public void hideProgress() {
                    hidden[0] = true;
                }

                @Override
                public void onResult(String message) {
                }
            });
            presenter.loadHolidays();
            // The test passes only when hideProgress is called, even though the reply is a
            // failure.
            waitFor(() -> hidden[0]);
        } finally {
            // In finally so the server is shut down even when the wait fails.
            server.shutdown();
        }
    }

    @Test
    public void profileShowsTheLoggedInEmployee() throws Exception {
        logIn(HENDRA, "atasan123", "358240051111110");
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_profile);
        View screen = main.getWindow().getDecorView();
        // The profile fills in asynchronously; a non-empty name marks the point at which the other
        // fields are checked.
        waitFor(() -> text(screen, R.id.tv_nama).length() > 0);
        assertEquals("Hendra Wijaya", text(screen, R.id.tv_nama));
        // The NIP field shows the id the user logged in with.
        assertEquals(HENDRA, text(screen, R.id.tv_nip));
        assertEquals("Kantor Wilayah Jakarta", text(screen, R.id.tv_cabang));
        assertEquals("081210000001", text(screen, R.id.tv_no_hp));
        assertEquals("hendra.wijaya@example.co.id", text(screen, R.id.tv_email));
    }

    @Test
    public void offlineTheStaffScreensSaySoAndLoadNothing() throws Exception {
        logIn(HENDRA, "atasan123", "358240051111110");
        MainActivity main = openMain();
        // Going offline after openMain means the main screen was built online and only the drawer
        // screens opened afterwards see the offline state.
        goOffline();
        openDrawerItem(main, R.id.nav_kehadiran);
        settle();
        // The attendance screen shows the offline text and never gets an adapter.
        assertTrue(shows(main.getWindow().getDecorView(), "You are offline"));
        assertNull(((RecyclerView) main.findViewById(R.id.general_rc)).getAdapter());

        openDrawerItem(main, R.id.nav_hari_libur);
        settle();
        assertNull(((ExpandableListView) main.findViewById(R.id.informasi_libur)).getExpandableListAdapter());

        openDrawerItem(main, R.id.nav_profile);
        settle();
        // The profile screen neither leaves its progress bar showing nor fills the name.
        assertEquals(View.GONE, main.findViewById(R.id.progressbar).getVisibility());
        assertEquals("", text(main.getWindow().getDecorView(), R.id.tv_nama));

        // The detail screen is opened directly for the current month to show it too refuses to
        // load while offline.
        Intent intent = new Intent(main, DetailKehadiranActivity.class).putExtra("id", AGUS).putExtra("periode", period(YearMonth.now()));
        DetailKehadiranActivity detail = Robolectric.buildActivity(DetailKehadiranActivity.class, intent).setup().get();
        settle();
        assertTrue(shows(detail.getWindow().getDecorView(), "You are offline"));
        assertNull(((RecyclerView) detail.findViewById(R.id.general_rc)).getAdapter());
    }
}
