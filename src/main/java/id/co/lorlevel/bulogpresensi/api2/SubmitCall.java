package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import id.co.lorlevel.bulogpresensi.api.request.AttendanceDetailRequest;
import id.co.lorlevel.bulogpresensi.api.response.attendance.AttendanceDetailLogResponse;

/**
 * Requests the attendance detail log for one employee and one date.
 */
public class SubmitCall extends BaseUseCase<AttendanceDetailLogResponse, AttendanceDetailRequest> {

    private final ApiService apiService;

    protected SubmitCall(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
        super(ioScheduler, mainScheduler, AttendanceDetailLogResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<AttendanceDetailLogResponse> createCall(AttendanceDetailRequest request) {
        // The request must carry both employee id and date. A null request throws before the call
        // is built.
        return apiService.getAttendanceDetailLog(request.getEmployeeId(), request.getDate());
    }

}
