package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import id.co.lorlevel.bulogpresensi.data.model.LeaveEntry;
import id.co.lorlevel.bulogpresensi.api.response.list.StatusListResponse;

/**
 * Submits a leave entry with the fixed action value "update".
 */
public class UpdateCall extends BaseUseCase<StatusListResponse, LeaveEntry> {

    private final ApiService apiService;

    protected UpdateCall(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
        super(ioScheduler, mainScheduler, StatusListResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<StatusListResponse> createCall(LeaveEntry leaveEntry) {
        // Argument order is start date, leave type, end date, then action. It must match the
        // ApiService signature.
        return apiService.submitReRegistrationDecision(leaveEntry.getStartDate(), leaveEntry.getLeaveType(),leaveEntry.getEndDate(), "update");
    }

}
