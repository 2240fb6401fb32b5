package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;
import id.co.lorlevel.bulogpresensi.data.model.PermissionForm;
import id.co.lorlevel.bulogpresensi.api.response.CodeMessageResponse;

/**
 * Sends a PermissionForm through submitAttendance and expects a CodeMessageResponse.
 */
public class SubmitRequest extends BaseUseCase<CodeMessageResponse, PermissionForm> {
    private final LorlevelApi apiService;

    protected SubmitRequest(g_2 ioScheduler, g_2 mainScheduler,
                            LorlevelApi apiService) {
        super(ioScheduler, mainScheduler, CodeMessageResponse.class);
        this.apiService = apiService;
    }

    /**
     * Five values go positionally: reason, from date, to date, type, status. Their order must
     * match submitAttendance.
     */
    @Override
    protected d_2<CodeMessageResponse> createObservable(PermissionForm permissionForm) {
        return apiService.submitAttendance(permissionForm.getReason(),
                permissionForm.getFromDate(),
                permissionForm.getToDate(),
                permissionForm.getType(),
                permissionForm.getStatus());
    }
}
