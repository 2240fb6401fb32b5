package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.AttendanceSubmission;
import id.co.lorlevel.bulogpresensi.api.response.employee.MessageCodeResponse;

/**
 * Sends an AttendanceSubmission through submitAttendance and expects a MessageCodeResponse.
 */
public class SubmitAttendance extends BaseUseCase<MessageCodeResponse, AttendanceSubmission> {
    private final AttendanceApi apiService;

    protected SubmitAttendance(Scheduler workScheduler, Scheduler mainScheduler,
                            AttendanceApi apiService) {
        super(workScheduler, mainScheduler, MessageCodeResponse.class);
        this.apiService = apiService;
    }

    /**
     * Five values go positionally: time, token, longitude, latitude, work location id. Their order
     * must match submitAttendance.
     */
    @Override
    protected Observable<MessageCodeResponse> createObservable(AttendanceSubmission submission) {
        return apiService.submitAttendance(submission.getTime(),
                submission.getToken(),
                submission.getLongitude(),
                submission.getLatitude(),
                submission.getWorkLocationId());
    }
}
