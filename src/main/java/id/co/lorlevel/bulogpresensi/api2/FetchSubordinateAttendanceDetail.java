/*
 * Unpacks a SubordinateAttendanceQuery into three arguments for the subordinate attendance detail
 * request of AttendanceApi, run as a BaseUseCase with a work scheduler and a main scheduler.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.SubordinateAttendanceQuery;
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceResponse;

public class FetchSubordinateAttendanceDetail extends BaseUseCase<AttendanceResponse, SubordinateAttendanceQuery> {

    private final AttendanceApi apiService;

    protected FetchSubordinateAttendanceDetail(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        // The response class handed to the base is the attendance2 AttendanceResponse.
        super(workScheduler, mainScheduler, AttendanceResponse.class);
        this.apiService = apiService;
    }

    /**
     * A null query throws a NullPointerException at the first getter, before any request is built.
     */
    @Override
    protected Observable<AttendanceResponse> createObservable(SubordinateAttendanceQuery query) {
        // Order is token, employee id, period. It must match the AttendanceApi parameters.
        return apiService.getSubordinateAttendanceDetail(query.getToken(), query.getEmployeeId(), query.getPeriod());
    }

}
