package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileReader;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import id.co.lorlevel.bulogpresensi.BuildConfig;
import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.employee.Employee;
import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;
import id.co.lorlevel.bulogpresensi.presentation.di.AppModule;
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

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_log_presensi).performClick();
        RecyclerView months = waitForRows(main);
        String period = String.format("%02d%d", day.getMonthValue(), day.getYear());
        int row = LocalDate.now().getMonthValue() - day.getMonthValue() + (LocalDate.now().getYear() - day.getYear()) * 12;
        row(months, row).findViewById(R.id.lilay).performClick();

        Intent toMonth = shadowOf(main).getNextStartedActivity();
        assertEquals(LogPresensiDetilActivity.class.getName(), toMonth.getComponent().getClassName());
        assertEquals(period, toMonth.getStringExtra("periode"));
        LogPresensiDetilActivity month = Robolectric.buildActivity(LogPresensiDetilActivity.class, toMonth).setup().get();
        RecyclerView days = waitForRows(month);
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
        assertTrue(text(hari.getWindow().getDecorView(), R.id.toolbar_title).endsWith(day.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"))));
    }

    @Test
    public void aMonthWithoutDaysSaysSoAndStopsTheSpinner() throws Exception {
        logIn("197805122003121001", "atasan123", "358240051111110");
        LocalDate next = LocalDate.now().plusMonths(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogPresensiDetilActivity.class)
                .putExtra("periode", String.format("%02d%d", next.getMonthValue(), next.getYear()))
                .putExtra("title", "Bulan depan");
        LogPresensiDetilActivity month = Robolectric.buildActivity(LogPresensiDetilActivity.class, intent).setup().get();
        View spinner = month.findViewById(R.id.progressbar);
        waitFor(() -> spinner.getVisibility() == View.GONE);
        assertEquals("Tidak ada detail..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineTheLogTabSaysSoAndLoadsNothing() throws Exception {
        logIn("197805122003121001", "atasan123", "358240051111110");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        main.findViewById(R.id.tab_log_presensi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(main.getWindow().getDecorView(), "You are offline"));
        assertNull(((RecyclerView) main.findViewById(R.id.general_rc)).getAdapter());
    }

    private static void logIn(String nip, String password, String imei) {
        AttendanceApi api = new AppModule(RuntimeEnvironment.getApplication(), BuildConfig.API_URL).getLorlevelApi();
        LoginResponse login = api.login(nip, password, imei, "fcm-log").toBlocking().first();
        Employee me = api.getEmployeeProfile(login.getToken()).toBlocking().first().getResult().get(0);
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("global", Context.MODE_PRIVATE), RuntimeEnvironment.getApplication());
        prefs.savePhotoAndNip(me.getPhoto(), me.getEmployeeId());
        prefs.saveAppToken(login.getToken());
        prefs.saveUserInfo(login.getEmployeeName(), login.getJobTitle(), me.getSupervisor(), me.getSupervisorStatus());
        prefs.saveImei(imei);
    }

    /** The seed's day: working days (Monday to Friday, not a seed holiday) back from today. */
    private static LocalDate workdaysAgo(int n) throws Exception {
        JsonObject seed = new Gson().fromJson(new FileReader("stubs/server/seed.json"), JsonObject.class);
        LocalDate day = LocalDate.now();
        while (n > 0) {
            day = day.minusDays(1);
            boolean holiday = false;
            for (JsonElement h : seed.getAsJsonArray("holidays")) {
                holiday |= h.getAsJsonObject().get("date").getAsString().equals(String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth()));
            }
            if (day.getDayOfWeek().getValue() <= DayOfWeek.FRIDAY.getValue() && !holiday) n--;
        }
        return day;
    }

    private static RecyclerView waitForRows(Activity activity) throws InterruptedException {
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.general_rc);
            return list != null && list.getAdapter() != null && list.getChildCount() > 0;
        });
        return activity.findViewById(R.id.general_rc);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > deadline) break;
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
