package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.ClockEntry;
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.RelocationCall;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

/**
 * Loads one employee's attendance days for one period through RelocationCall and hands the result
 * to the view.
 */
public class DetailKehadiranPresenter extends BasePresenter<Object, DetailKehadiranView> {
    private final RelocationCall interactor;
    private final ConnectivityChecker networkChecker;
    private final AppPreferences userSession;

    public DetailKehadiranPresenter(RelocationCall interactor, ConnectivityChecker networkChecker,
                                    AppPreferences userSession) {
        this.networkChecker = networkChecker;
        this.userSession = userSession;
        this.interactor = interactor;
    }

    @Override
    public void onStart() {
        interactor.unsubscribe();
    }

    @Override
    public void onResume() {
    }

    public void loadDetail(ClockEntry clockEntry){
        // The token is written into the caller's entry, into its clock-type field.
        clockEntry.setToken(userSession.getAppToken());
        interactor.execute(clockEntry, new BaseUseCase.Callback<AttendanceResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(AttendanceResponse model) {
                // A call that succeeds but carries a code other than 200 is shown as an error with
                // the server's message.
                if(model.getCode() == 200)
                    getRouter().showDetail(model);
                else
                    getRouter().onError(model.getMessage());

                // showDetail already calls hideLoading, so on success it runs twice.
                getRouter().hideLoading();
            }

            @Override
            public void onError(String message) {

                // On failure the spinner is hidden before the error is shown.
                getRouter().hideLoading();
                getRouter().onError(message);
            }
        });
    }

    public Boolean isOnline(){
        return networkChecker.isConnected();
    }
}
