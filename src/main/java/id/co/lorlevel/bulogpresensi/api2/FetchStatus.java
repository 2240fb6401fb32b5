package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.relocation.ApprovalListResponse;

/**
 * Fetches the relocation request form for one string argument, read as ApprovalListResponse.
 */
public class FetchStatus extends BaseUseCase<ApprovalListResponse, String> {
    private final AttendanceApi apiService;

    protected FetchStatus(g_2 mainScheduler, g_2 ioScheduler, AttendanceApi apiService) {
        super(mainScheduler, ioScheduler, ApprovalListResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<ApprovalListResponse> createObservable(String params) {
        // params goes through unchanged, with no null or empty check here.
        return apiService.getRelocationRequestForm(params);
    }
}
