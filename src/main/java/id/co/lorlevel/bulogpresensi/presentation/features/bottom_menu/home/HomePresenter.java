/*
 * Drives the home screen from two dashboard requests and a device-identifier check, and reports
 * results to HomeView and to the MainView router. loadTodayAttendance caches the first summary for
 * today's date as JSON, stamped with the fetch time. loadSchedule reads that cache back and
 * replaces only its four clock fields, so it depends on a dashboard already being cached.
 * verifyImei sorts the server's reply into three outcomes: not registered, matched, or expired
 * session.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.home;

import android.util.Log;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.AttendanceRequest;
import id.co.lorlevel.bulogpresensi.data.model.ImeiRequest;
import id.co.lorlevel.bulogpresensi.api.response.status.StatusResponse;
import id.co.lorlevel.bulogpresensi.api.model.attendance.AttendanceSummary;
import id.co.lorlevel.bulogpresensi.api.model.attendance.AttendanceSummaryResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchDashboard;
import id.co.lorlevel.bulogpresensi.api2.CheckImei;
import id.co.lorlevel.bulogpresensi.api2.FetchSimpleDashboard;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Home screen presenter. It fetches today's attendance and the schedule, caches the summary as
 * JSON in preferences, and checks the device identifier with the server. The attendanceRepo,
 * scheduleRepo and imeiRepo fields hold FetchDashboard, FetchSimpleDashboard and CheckImei respectively.
 */
public class HomePresenter extends BasePresenter<HomeView, MainView> {

    private final FetchDashboard attendanceRepo;
    private final FetchSimpleDashboard scheduleRepo;
    private final AppPreferences prefs;
    private final ConnectivityChecker network;
    private final CheckImei imeiRepo;

    public HomePresenter(FetchDashboard fetchDashboard,
                         FetchSimpleDashboard fetchSimpleDashboard,
                         AppPreferences appPreferences,
                         ConnectivityChecker connectivityChecker,
                         CheckImei checkImei) {
        attendanceRepo = fetchDashboard;
        scheduleRepo = fetchSimpleDashboard;
        prefs = appPreferences;
        network = connectivityChecker;
        imeiRepo = checkImei;
    }

    /**
     * Overwrites the cached dashboard. loadSchedule later reads it back through getSavedDashboard.
     */
    private void storeDashboard(AttendanceSummary summary) {
        // If serialisation throws an Error, toJson returns an empty string, and that empty string
        // is what gets stored.
        prefs.saveDashboard(toJson(summary));
    }

    private String toJson(Object object) {
        com.google.gson.Gson gson = new com.google.gson.Gson();

        // This default is returned only when Gson throws an Error; Exceptions are not caught and
        // propagate to the caller.
        String result = "";

        try {
            result = gson.toJson(object);
        } catch (Error e) {
        }

        return result;
    }

    /**
     * Locale.US keeps the digits the same on any device. H is an unpadded 24-hour hour, so 09:07
     * formats as 9:07 and 13:30 stays 13:30.
     */
    public static String currentTimestamp() {
        String result = "";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy H:mm", Locale.US);
            result = sdf.format(Calendar.getInstance().getTime());
        } catch (Error e) {
        }

        return result;
    }

    public void verifyImei(String imei) {
        // The identifier is saved before the request, so it stays stored even when the server
        // rejects it.
        prefs.saveImei(imei);
        String token = prefs.getAppToken();

        ImeiRequest request = new ImeiRequest(imei, token);
        imeiRepo.execute(request, new BaseUseCase.Callback<StatusResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(StatusResponse response) {
                // A fail status with message "tidak" means the device is not registered, and
                // success only logs. Any other reply, including fail with another message, is
                // treated as an expired session.
                if (response.getStatus().equals("fail") && response.getMessage().equals("tidak")) {
                    getView().showImeiError();
                } else if (response.getStatus().equals("success")) {
                    Log.v("IMEI sama => ", response.getMessage());
                } else {
                    getView().showSessionError();
                }
            }

            @Override
            public void onError(String message) {
                // Transport failures are passed to the view's onResult as plain text.
                getView().onResult(message);
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {
        // Each time the presenter starts, all three use cases are reset by calling unsubscribe on
        // each.
        attendanceRepo.unsubscribe();
        scheduleRepo.unsubscribe();
        imeiRepo.unsubscribe();
    }

    public AttendanceSummary getSavedDashboard() {
        // Gson returns null for null input, so this returns null when nothing is cached.
        return new com.google.gson.Gson().fromJson(prefs.getDashboard(), AttendanceSummary.class);
    }

    public String getDashboardJson() {
        // Both branches return prefs.getDashboard(), so the result is null exactly when that is.
        if (prefs.getDashboard() != null) {
            return prefs.getDashboard();
        } else {
            return null;
        }
    }

    public void loadTodayAttendance() {
        // Three y letters still print the full four-digit year, so day 5 of month 3 gives "05-03-"
        // followed by the year. This format uses the default locale, unlike currentTimestamp.
        String dateToday = new SimpleDateFormat("dd-MM-yyy").format(Calendar.getInstance().getTime());
        AttendanceRequest request = new AttendanceRequest(prefs.getAppToken(), dateToday);

        attendanceRepo.execute(request, new BaseUseCase.Callback<AttendanceSummaryResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(AttendanceSummaryResponse response) {
                // Only the first result entry is used, and an empty list throws
                // IndexOutOfBoundsException. Its remark is replaced with the fetch time before
                // caching, so the cache records when it was stored.
                if (response.getStatus().equals("success")) {
                    prefs.savePosition(response.getResult().get(0).getPosition());
                    response.getResult().get(0).setRemark(currentTimestamp());
                    storeDashboard(response.getResult().get(0));
                    getView().showAttendance(response.getResult().get(0));
                    // The router titles take their counts from the same first entry.
                    getRouter().updateRelokasiTitle(response.getResult().get(0).getRelocationCount());
                    getRouter().updateDaftarUlangTitle(response.getResult().get(0).getReRegistrationCount());
                } else {
                    getView().onResult(response.getMessage());
                }
            }

            // Network errors are ignored, so the view keeps whatever it showed before.
            @Override
            public void onError(String message) {
            }
        });
    }

    public void loadSchedule() {
        scheduleRepo.execute(prefs.getAppToken(), new BaseUseCase.Callback<AttendanceSummaryResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(AttendanceSummaryResponse response) {
                if (response.getStatus().equals("success")) {
                    // Keeps every other cached field, such as the late totals and the remark, and
                    // takes only the four clock fields from the fresh response. A null cache
                    // throws NullPointerException on the next line.
                    AttendanceSummary summaryExisting = getSavedDashboard();
                    summaryExisting.setClockIn(response.getResult().get(0).getClockIn());
                    summaryExisting.setClockOut(response.getResult().get(0).getClockOut());
                    summaryExisting.setScheduledClockIn(response.getResult().get(0).getScheduledClockIn());
                    summaryExisting.setScheduledClockOut(response.getResult().get(0).getScheduledClockOut());
                    // The merged summary is shown but not stored back, so the cache keeps the
                    // older clock values.
                    getView().showAttendance(summaryExisting);
                } else {
                    getView().onResult(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    public Boolean isOnline() {
        // Returns the checker's result boxed as a Boolean.
        return network.isConnected();
    }

}
