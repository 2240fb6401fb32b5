/*
 * Turns a token into the simple-dashboard request of AttendanceApi, run as a BaseUseCase with a
 * work scheduler and a main scheduler.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.attendance.AttendanceSummaryResponse;

public class FetchSimpleDashboard extends BaseUseCase<AttendanceSummaryResponse, String> {
    private final AttendanceApi apiService;

    protected FetchSimpleDashboard(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        // AttendanceSummaryResponse here is the attendance package type, not the attendance2 one
        // that FetchSubordinateAttendanceLog uses.
        super(workScheduler, mainScheduler, AttendanceSummaryResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<AttendanceSummaryResponse> createObservable(String token) {
        // The token goes through unchanged, with no null or empty check here.
        return apiService.getSimpleDashboard(token);
    }
}
