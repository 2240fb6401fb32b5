/*
 * Carries MainActivity's non-view logic. It saves coordinates and exposes the session store to the
 * activity, fetches today's attendance summary to refresh position and approval counts, and
 * performs logout. Navigation and menu updates go back through getRouter, and messages go through
 * getView. All collaborators come in through the constructor and are never replaced.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.main;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.AttendanceRequest;
import id.co.lorlevel.bulogpresensi.api.response.employee.MessageCodeResponse;
import id.co.lorlevel.bulogpresensi.api.model.attendance.AttendanceSummaryResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.Logout;
import id.co.lorlevel.bulogpresensi.api2.FetchDashboard;
import id.co.lorlevel.bulogpresensi.api2.FetchEmployeeProfile;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MainPresenter extends BasePresenter<MainResultView, MainView> {

    private final ConnectivityChecker connectivityChecker;
    private final AppPreferences sessionStore;
    private final Logout logoutUseCase;
    private final FetchDashboard dashboardUseCase;
    private final FetchEmployeeProfile profileUseCase;

    public MainPresenter(
            ConnectivityChecker connectivityChecker,
            AppPreferences sessionStore,
            Logout logoutUseCase,
            FetchDashboard dashboardUseCase,
            FetchEmployeeProfile profileUseCase
    ) {
        this.connectivityChecker = connectivityChecker;
        this.sessionStore = sessionStore;
        this.logoutUseCase = logoutUseCase;
        this.profileUseCase = profileUseCase;
        this.dashboardUseCase = dashboardUseCase;
    }

    /**
     * Passes the latitude and longitude strings unchanged to the session store.
     */
    public void saveCoordinates(String lat, String lng) {
        this.sessionStore.saveCoordinates(lat, lng);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
        // Each onStart ends any current subscription of the logout and dashboard use cases.
        this.logoutUseCase.unsubscribe();
        this.dashboardUseCase.unsubscribe();
    }

    public void loadTodayPresensi() {
        // The pattern gives day and month as two digits each, separated by dashes.
        // SimpleDateFormat prints the full year for "yyy", as it does for "yyyy". The default
        // locale applies.
        String dateNow = new SimpleDateFormat("dd-MM-yyy").format(Calendar.getInstance().getTime());

        AttendanceRequest attendanceRequest = new AttendanceRequest(
                sessionStore.getAppToken(), dateNow
        );

        this.dashboardUseCase.execute(attendanceRequest, new BaseUseCase.Callback<AttendanceSummaryResponse>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(AttendanceSummaryResponse data) {
                // Only a "success" status acts, and only the first result entry is read. The saved
                // position appears in the drawer header the next time it opens. Other statuses and
                // errors leave the titles unchanged.
                if (data.getStatus().equals("success")) {
                    sessionStore.savePosition(data.getResult().get(0).getPosition());
                    getRouter().updateRelokasiTitle(data.getResult().get(0).getRelocationCount());
                    getRouter().updateDaftarUlangTitle(data.getResult().get(0).getReRegistrationCount());
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    public void logout() {
        // Sends the stored app token, which the session still holds until a successful logout
        // clears it.
        this.logoutUseCase.execute(sessionStore.getAppToken(), new BaseUseCase.Callback<MessageCodeResponse>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(MessageCodeResponse data) {
                // Logout succeeds only with a non-null body and code 200. The session is cleared
                // before going to login. Other bodies and errors are shown as a message; no body
                // shows the server-error text.
                if (data != null && data.getCode() == 200) {
                    sessionStore.clearSession();
                    getRouter().navigateToLogin();
                } else {
                    getView().onResult(data != null ? data.getMessage() : "Maaf ,terjadi kesalahan server  ");
                }
            }

            @Override
            public void onError(String message) {
                getView().onResult(message);
            }
        });
    }

    /**
     * Returns the same store instance each time. MainActivity reads the supervisor status and the
     * header fields from it.
     */
    public AppPreferences getSessionStore() {
        return sessionStore;
    }
}
