/*
 * Use case that requests one day's attendance detail from AttendanceApi using a FilterRequest. The
 * constructor passes both schedulers and ScheduleResponse.class to BaseUseCase.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.FilterRequest;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleResponse;

public class FetchDailyAttendanceDetail extends BaseUseCase<ScheduleResponse, FilterRequest> {

    private final AttendanceApi apiService;

    protected FetchDailyAttendanceDetail(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, ScheduleResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<ScheduleResponse> createObservable(FilterRequest filterRequest) {
        // filterRequest must be non-null. Its token and then its date go to
        // getDailyAttendanceDetail unchanged, and the result is not mapped.
        return apiService.getDailyAttendanceDetail(filterRequest.getToken(), filterRequest.getDate());
    }
}
