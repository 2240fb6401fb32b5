package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance;

import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.response.employee.MessageCodeResponse;
import id.co.lorlevel.bulogpresensi.api.model.office.OfficeAttendanceResponse;
import id.co.lorlevel.bulogpresensi.data.model.PermissionForm;
import id.co.lorlevel.bulogpresensi.api2.ApiKeyAuthRequest;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.LookupCall;
import id.co.lorlevel.bulogpresensi.api2.SubmitRequest;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainView;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Presenter for the bottom menu attendance screen. It keeps no state beyond the five collaborators
 * given to the constructor and reports every result to the attached view.
 */
public class BottomMenuPresenter extends BasePresenter<BottomMenuView, MainView> {

    private final AppPreferences userSession;
    private final ConnectivityChecker deviceRegistry;
    private final SubmitRequest deviceUseCase;
    private final ApiKeyAuthRequest disposables;
    private final LookupCall attendanceUseCase;
    private final AtomicInteger submitState = new AtomicInteger();

    public BottomMenuPresenter(SubmitRequest deviceUseCase,
                               ApiKeyAuthRequest disposables,
                               ConnectivityChecker deviceRegistry,
                               AppPreferences userSession,
                               LookupCall attendanceUseCase) {
        this.deviceUseCase = deviceUseCase;
        this.deviceRegistry = deviceRegistry;
        this.userSession = userSession;
        this.attendanceUseCase = attendanceUseCase;
        this.disposables = disposables;
    }

    @Override
    public void onResume() {

    }

    public Boolean isDeviceRegistered() {
        return deviceRegistry.isNetworkConnected();
    }

    public void validateDevice(PermissionForm permissionForm) {
        // The stored app token is written into the form's from-date before sending, so any
        // from-date the caller set is overwritten.
        permissionForm.setToken(userSession.getAppToken());

        deviceUseCase.execute(permissionForm, new BaseUseCase.Callback<MessageCodeResponse>() {
            @Override
            public void onError(String message) {
                getView().showMessage(message);
            }

            @Override
            public void onSuccess(MessageCodeResponse response) {
                // Code 200 opens both the IMEI dialog and the session dialog, one after the other.
                // Any other code closes the wait dialog and passes the server message to onResult.
                if (response.getCode() == 200) {
                    getView().showImeiError();
                    getView().showSessionError();
                } else {
                    getView().showImeiError();
                    getView().onResult(response.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }

        });
    }

    public AtomicInteger getSubmitState() {
        return submitState;
    }

    public String getUsername() {
        // This reads the timezone entry from the session store.
        return userSession.getTimezone();
    }

    @Override
    public void onStart() {
        // Every start unsubscribes all three use cases, whichever of them is in use at the time.
        deviceUseCase.unsubscribe();
        attendanceUseCase.unsubscribe();
        disposables.unsubscribe();
    }

    public void loadAttendance() {
        // The stored app token is the only argument. onError is empty, so a failed load leaves the
        // view as it was.
        attendanceUseCase.execute(userSession.getAppToken(), new BaseUseCase.Callback<OfficeAttendanceResponse>() {
            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(OfficeAttendanceResponse response) {
                // Only code 200 reaches showAttendance. Every other code, including other 2xx
                // codes, goes to onResult with the server message.
                switch (response.getCode()) {
                    case 200:
                        getView().showAttendance(response);
                        break;
                    default:
                        getView().onResult(response.getMessage());
                        break;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
