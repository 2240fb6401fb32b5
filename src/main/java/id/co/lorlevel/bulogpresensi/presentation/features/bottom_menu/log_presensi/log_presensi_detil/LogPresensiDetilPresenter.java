/*
 * Builds a DaftarUlangRequest from the stored app token and a period string, runs the use case
 * with it, and hands the callback result to the router view. A response with code 200 goes to
 * showItems. Any other code, or a use-case error, goes to onError. refresh sets page back to 1
 * before loading, and isOnline lets the caller check connectivity before asking for data.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.DaftarUlangRequest;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleListResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchAttendanceDetailLog;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

/**
 * Loads the schedule days for one period through FetchAttendanceDetailLog. It passes the list, or an error
 * message, to the view.
 */
public class LogPresensiDetilPresenter extends BasePresenter<Object, LogPresensiDetilView> {

    private final FetchAttendanceDetailLog useCase;
    private final AppPreferences prefs;
    private final ConnectivityChecker connectivity;

    /**
     * In this class page starts at 1 and only refresh writes it, again with 1.
     */
    private int page = 1;
    private int limit;
    private boolean loading = false;

    public LogPresensiDetilPresenter(FetchAttendanceDetailLog useCase, AppPreferences prefs, ConnectivityChecker connectivity) {
        this.useCase = useCase;
        this.prefs = prefs;
        this.connectivity = connectivity;
    }

    public void loadDetail(String periode) {
        // The request pairs the stored app token with the given period.
        DaftarUlangRequest request = new DaftarUlangRequest(prefs.getAppToken(),periode);
        useCase.execute(request, new BaseUseCase.Callback<ScheduleListResponse>() {
            @Override
            public void onComplete() {
                loading = false;
            }

            @Override
            public void onSuccess(ScheduleListResponse response) {
                // Results are passed on only while page is 1. A code other than 200 sends the
                // response's own message to onError instead of the list.
                if (page == 1) {
                    if (response.getCode() == 200) {
                        getRouter().showItems(response.getResult());
                    } else {
                        getRouter().onError(response.getMessage());
                    }
                }
                // Runs after either branch, so limit becomes 20 on every successful callback
                // whatever the response code.
                limit = 20;
            }

            @Override
            public void onError(String message) {
                // Errors from the use case reach the view's onError with the message unchanged.
                getRouter().onError(message);
            }
        });
    }

    public void refresh(String periode) {
        page = 1;
        loadDetail(periode);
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
