/*
 * Loads the attendance period log for the fragment and routes the outcome to its view. loadLogs
 * runs FetchAttendanceLog with the app token from AppPreferences. A response with code 200 goes to
 * showLogs; the message of any other code and any error string go to onResult. reload sets page
 * back to 1 before loading, because responses reach the view only while page is 1. The callbacks
 * call getView(), so a view must be attached when they fire.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.api.model.schedule.SchedulePeriodResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchAttendanceLog;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainView;

public class LogPresensiPresenter extends BasePresenter<LogPresensiView, MainView> {

    private int page = 1;
    private boolean loading = false;
    private int limit;
    private final ConnectivityChecker connectivity;
    private final FetchAttendanceLog useCase;
    private final AppPreferences prefs;

    public LogPresensiPresenter(ConnectivityChecker connectivity, FetchAttendanceLog useCase,AppPreferences preferences) {
        this.connectivity = connectivity;
        this.useCase = useCase;
        this.prefs = preferences;
    }
    @Override
    public void onStart() {
        useCase.unsubscribe();
    }

    @Override
    public void onResume() {

    }

    public void loadLogs() {
        useCase.execute(prefs.getAppToken(), new BaseUseCase.Callback<SchedulePeriodResponse>() {
            @Override
            public void onSuccess(SchedulePeriodResponse data) {
                // For example, a response with code 200 delivers its result list, while code 500
                // shows its message as a toast through the view.
                if (page == 1) {
                    if(data.getCode() == 200){
                        getView().showLogs(data.getResult());
                    }else{
                        getView().onResult(data.getMessage());
                    }
                }
                limit = 20;
            }

            @Override
            public void onError(String error) {
                getView().onResult(error);
            }

            @Override
            public void onComplete() {
                 loading = false;
            }
        });
    }

    public Boolean isOnline() {
        // The fragment checks this before each load to choose between loading and its offline
        // message.
        return connectivity.isConnected();
    }

    public void reload() {
        page = 1;
        loadLogs();
    }
}
