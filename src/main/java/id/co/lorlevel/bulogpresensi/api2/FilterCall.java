package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import id.co.lorlevel.bulogpresensi.data.model.FilterRequest;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleResponse;

/**
 * Fetches the attendance detail for one employee on one date.
 */
public class FilterCall extends BaseUseCase<ScheduleResponse, FilterRequest> {

    private final ApiService apiService;

    protected FilterCall(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
        super(ioScheduler, mainScheduler, ScheduleResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<ScheduleResponse> createCall(FilterRequest filterRequest) {
        // A null filterRequest throws here, before any request is built.
        return apiService.getDailyAttendanceDetail(filterRequest.getEmployeeId(), filterRequest.getDate());
    }
}
