/*
 * Forwards a token to the subordinate attendance log request of AttendanceApi, as a BaseUseCase
 * running on a work scheduler and a main scheduler.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceSummaryResponse;

public class FetchSubordinateAttendanceLog extends BaseUseCase<AttendanceSummaryResponse, String> {

    private final AttendanceApi apiService;

    protected FetchSubordinateAttendanceLog(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        // Uses the attendance2 AttendanceSummaryResponse, a different class from the one
        // FetchSimpleDashboard declares.
        super(workScheduler, mainScheduler, AttendanceSummaryResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<AttendanceSummaryResponse> createObservable(String token) {
        // The token is handed over as is, with no null or empty check.
        return apiService.getSubordinateAttendanceLog(token);
    }

}
