package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.StatusMessageResponse;
import id.co.lorlevel.bulogpresensi.data.model.ImeiRequest;

/**
 * Checks a user's IMEI. Results and error bodies are both read as StatusMessageResponse.
 */
public class FetchSchedule extends BaseUseCase<StatusMessageResponse, ImeiRequest> {
    private final AttendanceApi apiService;

    protected FetchSchedule(g_2 mainScheduler, g_2 ioScheduler, AttendanceApi apiService) {
        super(mainScheduler, ioScheduler, StatusMessageResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<StatusMessageResponse> createObservable(ImeiRequest params) {
        // Reads user id and IMEI from params, so params must be non-null.
        return apiService.checkImei(params.getUserId(), params.getImei());
    }
}
