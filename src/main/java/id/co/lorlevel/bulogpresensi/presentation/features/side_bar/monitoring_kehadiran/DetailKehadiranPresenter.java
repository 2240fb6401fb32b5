/*
 * Sits between the detail screen and its use case. The screen registers itself as router, asks
 * isOnline, then calls loadDetail. Results come back through the callback and are routed to
 * showDetail or onError, and hideLoading runs on both the success and the error path.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.SubordinateAttendanceQuery;
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchSubordinateAttendanceDetail;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

/**
 * Loads one employee's attendance days for one period through FetchSubordinateAttendanceDetail and hands the result
 * to the view.
 */
public class DetailKehadiranPresenter extends BasePresenter<Object, DetailKehadiranView> {
    private final FetchSubordinateAttendanceDetail detailUseCase;
    private final ConnectivityChecker connectivityChecker;
    private final AppPreferences preferences;

    public DetailKehadiranPresenter(FetchSubordinateAttendanceDetail detailUseCase, ConnectivityChecker connectivityChecker,
                                    AppPreferences preferences) {
        this.connectivityChecker = connectivityChecker;
        this.preferences = preferences;
        this.detailUseCase = detailUseCase;
    }

    /**
     * Drops any earlier subscription of the use case whenever the presenter starts.
     */
    @Override
    public void onStart() {
        detailUseCase.unsubscribe();
    }

    @Override
    public void onResume() {
    }

    public void loadDetail(SubordinateAttendanceQuery query){
        // The token is written into the caller's entry.
        query.setToken(preferences.getAppToken());
        // onComplete does nothing; all screen updates happen in onSuccess and onError.
        detailUseCase.execute(query, new BaseUseCase.Callback<AttendanceResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(AttendanceResponse response) {
                // A response that arrives with any code other than 200 is reported using its own
                // message instead of being shown. For example, code 404 produces a toast with the
                // response message.
                if(response.getCode() == 200)
                    getRouter().showDetail(response);
                else
                    getRouter().onError(response.getMessage());

                // On the 200 path this runs after showDetail, so the screen hides loading twice.
                getRouter().hideLoading();
            }

            @Override
            public void onError(String message) {

                // Loading is hidden before the error message shows.
                getRouter().hideLoading();
                getRouter().onError(message);
            }
        });
    }

    /**
     * The screen calls this before loadDetail; loadDetail itself does not check connectivity.
     */
    public Boolean isOnline(){
        return connectivityChecker.isConnected();
    }
}
