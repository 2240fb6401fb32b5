package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.list.RegistrationListResponse;

/**
 * Lists re-registration approvals for one string argument, read as RegistrationListResponse.
 */
public class FetchDetail extends BaseUseCase<RegistrationListResponse, String> {
    private final AttendanceApi apiService;

    protected FetchDetail(g_2 mainScheduler, g_2 ioScheduler, AttendanceApi apiService) {
        super(mainScheduler, ioScheduler, RegistrationListResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<RegistrationListResponse> createObservable(String params) {
        // params goes through unchanged, with no null or empty check here.
        return apiService.getReRegistrationApprovals(params);
    }
}
