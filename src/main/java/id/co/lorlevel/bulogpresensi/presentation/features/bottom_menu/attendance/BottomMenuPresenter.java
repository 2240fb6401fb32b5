/*
 * Drives the attendance bottom-menu screen: sendAttendance posts an AttendanceSubmission through
 * SubmitAttendance, and loadAttendance fetches an OfficeAttendanceResponse through
 * FetchWorkLocations. Both requests carry the app token read from AppPreferences. Each use case
 * reports back through a BaseUseCase.Callback, where response code 200 takes the success path on
 * BottomMenuView and any other code sends the server message to onResult. onStart calls
 * unsubscribe on all three use cases. submitState is a counter handed to callers through its
 * getter.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance;

import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.response.employee.MessageCodeResponse;
import id.co.lorlevel.bulogpresensi.api.model.office.OfficeAttendanceResponse;
import id.co.lorlevel.bulogpresensi.data.model.AttendanceSubmission;
import id.co.lorlevel.bulogpresensi.api2.LookupTimeZone;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchWorkLocations;
import id.co.lorlevel.bulogpresensi.api2.SubmitAttendance;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainView;

import java.util.concurrent.atomic.AtomicInteger;

public class BottomMenuPresenter extends BasePresenter<BottomMenuView, MainView> {

    /**
     * Supplies the app token for both requests and the stored time zone returned by getTimezone.
     */
    private final AppPreferences userSession;
    private final ConnectivityChecker connectivity;
    private final SubmitAttendance submitUseCase;
    /**
     * Only unsubscribed in onStart; no method here executes it.
     */
    private final LookupTimeZone timeZoneUseCase;
    private final FetchWorkLocations attendanceUseCase;
    /**
     * Starts at zero and is never changed in this class; callers read and update it through
     * getSubmitState.
     */
    private final AtomicInteger submitState = new AtomicInteger();

    public BottomMenuPresenter(SubmitAttendance submitUseCase,
                               LookupTimeZone timeZoneUseCase,
                               ConnectivityChecker connectivity,
                               AppPreferences userSession,
                               FetchWorkLocations attendanceUseCase) {
        this.submitUseCase = submitUseCase;
        this.connectivity = connectivity;
        this.userSession = userSession;
        this.attendanceUseCase = attendanceUseCase;
        this.timeZoneUseCase = timeZoneUseCase;
    }

    @Override
    public void onResume() {

    }

    /**
     * Lets the view check connectivity before it starts a request.
     */
    public Boolean isOnline() {
        return connectivity.isNetworkConnected();
    }

    public void sendAttendance(AttendanceSubmission submission) {
        // The stored app token is written into the form's token before sending, so any
        // token the caller set is overwritten.
        submission.setToken(userSession.getAppToken());

        submitUseCase.execute(submission, new BaseUseCase.Callback<MessageCodeResponse>() {
            @Override
            public void onError(String message) {
                getView().showMessage(message);
            }

            @Override
            public void onSuccess(MessageCodeResponse response) {
                // Code 200 closes the wait dialog and shows the success dialog. Any other code
                // closes the wait dialog and passes the server message to onResult.
                if (response.getCode() == 200) {
                    getView().hideLoading();
                    getView().showSubmitSuccess();
                } else {
                    getView().hideLoading();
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

    public String getTimezone() {
        return userSession.getTimezone();
    }

    /**
     * Each of the three use cases is unsubscribed here, every time the screen starts, whether or
     * not it was executed.
     */
    @Override
    public void onStart() {
        submitUseCase.unsubscribe();
        attendanceUseCase.unsubscribe();
        timeZoneUseCase.unsubscribe();
    }

    /**
     * Requests data with the stored app token. Code 200 hands the whole response to
     * showAttendance, and any other code shows response.getMessage() through onResult. The error
     * callback is empty, so on failure the view is left as it was.
     */
    public void loadAttendance() {
        attendanceUseCase.execute(userSession.getAppToken(), new BaseUseCase.Callback<OfficeAttendanceResponse>() {
            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(OfficeAttendanceResponse response) {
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
