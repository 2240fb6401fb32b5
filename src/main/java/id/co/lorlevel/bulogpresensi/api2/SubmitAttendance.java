package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.PermissionForm;
import id.co.lorlevel.bulogpresensi.api.response.employee.MessageCodeResponse;

/**
 * Sends a PermissionForm through submitAttendance and expects a MessageCodeResponse.
 */
public class SubmitAttendance extends BaseUseCase<MessageCodeResponse, PermissionForm> {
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
    protected Observable<MessageCodeResponse> createObservable(PermissionForm permissionForm) {
        return apiService.submitAttendance(permissionForm.getTime(),
                permissionForm.getToken(),
                permissionForm.getLongitude(),
                permissionForm.getLatitude(),
                permissionForm.getWorkLocationId());
    }
}
