/*
 * Serves the second home screen. It loads the schedule summary for the saved app token and
 * verifies a device identifier, reporting to HomeView and the MainView router. Unlike
 * HomePresenter it caches no dashboard: on success, loadSchedule saves the supervisor values, sets
 * the approval menu's visibility and shows the first summary. Both callbacks use getView(), and
 * loadSchedule's also uses getRouter(), so the view and router have to be attached before
 * responses arrive.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.homev2;

import android.util.Log;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.ImeiRequest;
import id.co.lorlevel.bulogpresensi.api.response.status.StatusResponse;
import id.co.lorlevel.bulogpresensi.api.model.attendance.AttendanceSummaryResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.CheckImei;
import id.co.lorlevel.bulogpresensi.api2.FetchSimpleDashboard;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.home.HomeView;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainView;

public class HomeFragmentV2Presenter extends BasePresenter<HomeView, MainView> {

    private final FetchSimpleDashboard scheduleRepo;
    private final AppPreferences prefs;
    private final ConnectivityChecker networkHelper;
    private final CheckImei imeiRepo;

    public HomeFragmentV2Presenter(FetchSimpleDashboard scheduleRepo,
                                   AppPreferences appPreferences,
                                   ConnectivityChecker connectivityChecker,
                                   CheckImei checkImei) {
        this.scheduleRepo = scheduleRepo;
        prefs = appPreferences;
        networkHelper = connectivityChecker;
        imeiRepo = checkImei;
    }

    public void verifyImei(String imei) {
        // The identifier is saved before the request, so it stays stored whatever the server
        // answers.
        prefs.saveImei(imei);
        String token = prefs.getAppToken();

        ImeiRequest request = new ImeiRequest(imei, token);
        imeiRepo.execute(request, new BaseUseCase.Callback<StatusResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(StatusResponse response) {
                // A fail status with message "tidak" raises the registration dialog, and success
                // only logs. Any other reply is handled as an expired session.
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
                getView().onResult(message);
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {
        // Each time the presenter starts, both use cases are reset by calling unsubscribe on each.
        scheduleRepo.unsubscribe();
        imeiRepo.unsubscribe();
    }

    public void loadSchedule() {
        scheduleRepo.execute(prefs.getAppToken(), new BaseUseCase.Callback<AttendanceSummaryResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(AttendanceSummaryResponse response) {
                if (response.getStatus().equals("success")) {
                    // Only the first result entry is read, and an empty list throws
                    // IndexOutOfBoundsException. The response-level superior value is stored
                    // together with the entry's own superior value, and that same response-level
                    // value decides whether the approval menu is visible.
                    prefs.saveSupervisor(response.getSuperior(), response.getResult().get(0).getSuperior());
                    getRouter().setApprovalMenuVisible(response.getSuperior());
                    getView().showAttendance(response.getResult().get(0));
                } else {
                    getView().onResult(response.getMessage());
                }
            }

            // Network errors are ignored, so the view keeps its current values.
            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * The fragment reads the saved name, position and nip through this.
     */
    public AppPreferences getPrefs() {
        return prefs;
    }

    public Boolean isOnline() {
        return networkHelper.isConnected();
    }

}
