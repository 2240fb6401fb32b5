/*
 * Walks the attendance log for the seeded supervisor, from the month list to one month's days and
 * then to one day's locations, checking each screen's intent extras and the times it shows.
 * Robolectric only records the activities a screen starts, so each later screen is built by hand
 * from the intent the previous one recorded. workdaysAgo finds the seeded day using the holidays
 * in seed.json, so the expected row and period agree with the server. row forces a layout so that
 * a row can be read by its adapter position. Two more tests cover an empty month and the log tab
 * while offline.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi;

import static id.co.lorlevel.bulogpresensi.Screens.goOffline;
import static id.co.lorlevel.bulogpresensi.Screens.idle;
import static id.co.lorlevel.bulogpresensi.Screens.logIn;
import static id.co.lorlevel.bulogpresensi.Screens.openMain;
import static id.co.lorlevel.bulogpresensi.Screens.shows;
import static id.co.lorlevel.bulogpresensi.Screens.text;
import static id.co.lorlevel.bulogpresensi.Screens.waitFor;
import static id.co.lorlevel.bulogpresensi.Screens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileReader;
import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil.LogPresensiDetilActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil_hari.LogPresensiDetilHariActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import server.StandIns;

/**
 * The log tab, a month's days and one day's locations, for the supervisor of the seed, whose
 * attendance of two working days ago (07:20-16:10 at Kantor Wilayah Jakarta) only the seed writes.
 */
@RunWith(RobolectricTestRunner.class)
public class LogPresensiTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void aStoredAttendanceShowsInTheMonthTheDayAndItsLocations() throws Exception {
        logIn("197805122003121001", "atasan123", "358240051111110");
        LocalDate day = workdaysAgo(2);

        MainActivity main = openMain();
        main.findViewById(R.id.tab_log_presensi).performClick();
        RecyclerView months = waitForRows(main);
        // The period is the two-digit month followed by the year: month 3 gives "03", then the
        // four-digit year.
        String period = String.format("%02d%d", day.getMonthValue(), day.getYear());
        // Month rows count back from the current month. A day last December viewed in January
        // gives 1 - 12 + 1 × 12 = 1, the second row. A day in the current month gives 0.
        int row = LocalDate.now().getMonthValue() - day.getMonthValue() + (LocalDate.now().getYear() - day.getYear()) * 12;
        row(months, row).findViewById(R.id.lilay).performClick();

        Intent toMonth = shadowOf(main).getNextStartedActivity();
        assertEquals(LogPresensiDetilActivity.class.getName(), toMonth.getComponent().getClassName());
        assertEquals(period, toMonth.getStringExtra("periode"));
        LogPresensiDetilActivity month = Robolectric.buildActivity(LogPresensiDetilActivity.class, toMonth).setup().get();
        RecyclerView days = waitForRows(month);
        // Day rows start at day 1, so a day's position is its day of month less one; the 15th is
        // at position 14.
        View dayRow = row(days, day.getDayOfMonth() - 1);
        assertEquals(day.getDayOfMonth() + ".", text(dayRow, R.id.tv_date));
        assertEquals("07:20", text(dayRow, R.id.tv_ci_val));
        assertEquals("16:10", text(dayRow, R.id.tv_co_val));
        dayRow.findViewById(R.id.lilay).performClick();

        Intent toDay = shadowOf(month).getNextStartedActivity();
        assertEquals(LogPresensiDetilHariActivity.class.getName(), toDay.getComponent().getClassName());
        LogPresensiDetilHariActivity hari = Robolectric.buildActivity(LogPresensiDetilHariActivity.class, toDay).setup().get();
        View place = waitForRows(hari).getChildAt(0);
        assertEquals("Kantor Wilayah Jakarta", text(place, R.id.tv_lokasi));
        assertEquals("07:20", text(place, R.id.waktu_datang));
        assertEquals("16:10", text(place, R.id.waktu_pulang));
        // The day screen's title must end with the day's date written as dd-MM-yyyy.
        assertTrue(text(hari.getWindow().getDecorView(), R.id.toolbar_title).endsWith(day.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"))));
    }

    @Test
    public void aMonthWithoutDaysSaysSoAndStopsTheSpinner() throws Exception {
        logIn("197805122003121001", "atasan123", "358240051111110");
        // Next month has no attendance yet, so the month screen receives no days.
        LocalDate next = LocalDate.now().plusMonths(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogPresensiDetilActivity.class)
                .putExtra("periode", String.format("%02d%d", next.getMonthValue(), next.getYear()))
                .putExtra("title", "Bulan depan");
        LogPresensiDetilActivity month = Robolectric.buildActivity(LogPresensiDetilActivity.class, intent).setup().get();
        View spinner = month.findViewById(R.id.progressbar);
        // The spinner must disappear even when there is nothing to show, and a toast then says
        // there are no details.
        waitFor(() -> spinner.getVisibility() == View.GONE);
        assertEquals("Tidak ada detail..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineTheLogTabSaysSoAndLoadsNothing() throws Exception {
        logIn("197805122003121001", "atasan123", "358240051111110");
        MainActivity main = openMain();
        // The connection is cut after the main screen opens, so the tab itself must check the
        // connection when it is tapped.
        goOffline();
        main.findViewById(R.id.tab_log_presensi).performClick();
        idle();
        assertTrue(shows(main.getWindow().getDecorView(), "You are offline"));
        // The shared list having no adapter means nothing was loaded.
        assertNull(((RecyclerView) main.findViewById(R.id.general_rc)).getAdapter());
    }

    /** The seed's day: working days (Monday to Friday, not a seed holiday) back from today. */
    private static LocalDate workdaysAgo(int n) throws Exception {
        // The seed file is read by a path relative to the test run's working directory.
        JsonObject seed = new Gson().fromJson(new FileReader("stubs/server/seed.json"), JsonObject.class);
        LocalDate day = LocalDate.now();
        while (n > 0) {
            day = day.minusDays(1);
            boolean holiday = false;
            for (JsonElement h : seed.getAsJsonArray("holidays")) {
                // Holidays are matched on month and day only, in the form "MM-dd", so a seeded
                // holiday falls on the same day every year.
                holiday |= h.getAsJsonObject().get("date").getAsString().equals(String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth()));
            }
            // Weekends and holidays leave n unchanged. Example: starting from a Monday with no
            // holidays and n = 2, Sunday and Saturday are skipped, Friday brings n to 1 and
            // Thursday to 0, so Thursday is returned.
            if (day.getDayOfWeek().getValue() <= DayOfWeek.FRIDAY.getValue() && !holiday) n--;
        }
        return day;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling, then measuring and laying the list out at exactly 1080 by 1920 pixels, makes
        // the list bind the row at that position so its view holder exists. Without this step,
        // findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
