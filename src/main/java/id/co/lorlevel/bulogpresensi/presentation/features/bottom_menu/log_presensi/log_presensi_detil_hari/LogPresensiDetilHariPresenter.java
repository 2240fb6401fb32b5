/*
 * Builds a FilterRequest from the stored app token and a date string, runs the use case with it,
 * and hands the callback result to the router view. A response with code 200 goes whole to
 * showDetail. Any other code, or a use-case error, goes to onError. refresh sets page to 1 and
 * loads the same way, and isOnline lets the activity check connectivity before either call.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil_hari;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.FilterRequest;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchDailyAttendanceDetail;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

/**
 * Loads one day's ScheduleResponse through FetchDailyAttendanceDetail and passes it to the view.
 */
public class LogPresensiDetilHariPresenter extends BasePresenter<Object, LogPresensiDetilHariView> {

    private final FetchDailyAttendanceDetail useCase;
    private final AppPreferences prefs;
    private final ConnectivityChecker connectivity;

    private int page = 1;
    private int limit;
    private boolean loading = false;

    public LogPresensiDetilHariPresenter(FetchDailyAttendanceDetail useCase, AppPreferences prefs, ConnectivityChecker connectivity) {
        this.useCase = useCase;
        this.prefs = prefs;
        this.connectivity = connectivity;
    }

    public void loadDetail(String tanggal) {
        // The request pairs the stored app token with the given date.
        FilterRequest request = new FilterRequest(prefs.getAppToken(),tanggal);
        useCase.execute(request, new BaseUseCase.Callback<ScheduleResponse>() {
            @Override
            public void onComplete() {
                loading = false;
            }

            @Override
            public void onSuccess(ScheduleResponse response) {
                    // Unlike the period-list presenter, there is no page check here, so every
                    // successful callback reaches the view. A non-200 code passes the response's
                    // own message to onError.
                    if (response.getCode() == 200) {
                        getRouter().showDetail(response);
                    } else {
                        getRouter().onError(response.getMessage());
                    }
                // Runs after either branch, so limit becomes 20 on every successful callback.
                limit = 20;
            }

            @Override
            public void onError(String message) {
                // Errors from the use case go to the view unchanged, and the activity shows them
                // as a toast.
                getRouter().onError(message);
            }
        });
    }

    public void refresh(String tanggal) {
        page = 1;
        loadDetail(tanggal);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {
        // Each onStart calls unsubscribe on the use case.
        useCase.unsubscribe();
    }

    public Boolean isOnline(){
        return connectivity.isConnected();
    }
}
