package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.list.StatusListResponse;
import id.co.lorlevel.bulogpresensi.data.model.DaftarUlangRequest;

/**
 * Fetches re-registration detail. Results and error bodies are typed as StatusListResponse.
 */
public class FetchHistory extends BaseUseCase<StatusListResponse, DaftarUlangRequest> {
    private final AttendanceApi apiService;

    protected FetchHistory(g_2 mainScheduler, g_2 ioScheduler, AttendanceApi apiService) {
        super(mainScheduler, ioScheduler, StatusListResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<StatusListResponse> createObservable(DaftarUlangRequest params) {
        // Needs both user id and record id from params, so params must be non-null.
        return apiService.getReRegistrationDetail(params.getUserId(), params.getId());
    }
}
