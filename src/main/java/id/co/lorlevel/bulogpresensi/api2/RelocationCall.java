package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import id.co.lorlevel.bulogpresensi.data.model.ClockEntry;
import id.co.lorlevel.bulogpresensi.api.response.subordinate.SubordinateAttendanceDetailResponse;

/**
 * Fetches a subordinate's attendance detail from a clock entry.
 */
public class RelocationCall extends BaseUseCase<SubordinateAttendanceDetailResponse, ClockEntry> {

    private final ApiService apiService;

    protected RelocationCall(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
        super(ioScheduler, mainScheduler, SubordinateAttendanceDetailResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<SubordinateAttendanceDetailResponse> createCall(ClockEntry clockEntry) {
        // Order is clock type, clock time, clock date. It must match the ApiService parameters.
        return apiService.getSubordinateAttendanceDetail(clockEntry.getClockType(), clockEntry.getClockTime(), clockEntry.getClockDate());
    }

}
