package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationTypeListResponse;

/**
 * Takes Void params and ignores them, so run it with execute(callback). Results are
 * RelocationTypeListResponse.
 */
public class FetchServerTime extends BaseUseCase<RelocationTypeListResponse, Void> {
    private final AttendanceApi apiService;

    protected FetchServerTime(g_2 mainScheduler, g_2 ioScheduler, AttendanceApi apiService) {
        super(mainScheduler, ioScheduler, RelocationTypeListResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<RelocationTypeListResponse> createObservable(Void params) {
        return apiService.getRelocationTypes();
    }
}
