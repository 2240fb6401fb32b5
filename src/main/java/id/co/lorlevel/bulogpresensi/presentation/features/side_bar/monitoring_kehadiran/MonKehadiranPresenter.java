/*
 * Fetches the subordinates' attendance summaries for the list screen. loadKehadiran passes the
 * stored app token to the use case. Its callback either hands the result to the view or ends the
 * loading state, and forwards error text to showError. isOnline lets the screen check the
 * connection before starting a load.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceSummaryResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchSubordinateAttendanceLog;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainView;

/**
 * Loads the subordinates' attendance summaries with the stored app token and hands them to the
 * list view.
 */
public class MonKehadiranPresenter extends BasePresenter<MonKehadiranView, MainView> {
    private final FetchSubordinateAttendanceLog kehadiranUseCase;
    private final ConnectivityChecker connectivityChecker;
    private final AppPreferences preferences;

    public MonKehadiranPresenter(FetchSubordinateAttendanceLog kehadiranUseCase, ConnectivityChecker connectivityChecker,
                                 AppPreferences preferences) {
        this.kehadiranUseCase = kehadiranUseCase;
        this.connectivityChecker = connectivityChecker;
        this.preferences = preferences;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
        kehadiranUseCase.unsubscribe();
    }

    public void loadKehadiran() {
        // The token is read on each call, so a load made after the token changes uses the new one.
        kehadiranUseCase.execute(preferences.getAppToken(), new BaseUseCase.Callback<AttendanceSummaryResponse>() {
            @Override
            public void onSuccess(AttendanceSummaryResponse response) {
                // showKehadiran hides the loading itself; other codes hide it here.
                if (response.getCode() == 200) {
                    getView().showKehadiran(response.getResult());
                } else {
                    // A non-200 code only hides the loading indicator: no message reaches the user
                    // and the list is not touched.
                    getView().hideLoading();
                }
            }

            @Override
            public void onError(String message) {
                // Loading is hidden before the error text is shown, so the screen does not keep
                // spinning behind the message.
                getView().hideLoading();
                getView().showError(message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Answers from the connectivity checker, as the sibling monitoring presenters do.
     */
    public Boolean isOnline() {
        // The checker is asked on each call, so the answer reflects the connection at that moment.
        return connectivityChecker.isConnected();
    }
}
