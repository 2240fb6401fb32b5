package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import id.co.lorlevel.bulogpresensi.api.response.subordinate.SubordinateAttendanceLogResponse;

/**
 * Fetches a subordinate's attendance log keyed by one string.
 */
public class RelocationLookupCall extends BaseUseCase<SubordinateAttendanceLogResponse, String> {

    private final ApiService apiService;

    protected RelocationLookupCall(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
        super(ioScheduler, mainScheduler, SubordinateAttendanceLogResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<SubordinateAttendanceLogResponse> createCall(String value) {
        // The value is handed over as is, with no null or empty check.
        return apiService.getSubordinateAttendanceLog(value);
    }

}
