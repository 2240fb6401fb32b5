package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import id.co.lorlevel.bulogpresensi.api.response.attendance.AttendanceLogResponse;

/**
 * Fetches the attendance log keyed by a single string.
 */
public class DetailCall extends BaseUseCase<AttendanceLogResponse, String> {

    private final ApiService apiService;

    protected DetailCall(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
        super(ioScheduler, mainScheduler, AttendanceLogResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<AttendanceLogResponse> createCall(String value) {
        // The value goes to getAttendanceLog as given, with no null or empty check.
        return apiService.getAttendanceLog(value);
    }

}
