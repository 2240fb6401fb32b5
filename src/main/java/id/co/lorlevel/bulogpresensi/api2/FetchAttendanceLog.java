/*
 * Use case that asks AttendanceApi for the attendance log belonging to a session token. Its
 * constructor hands the work and main schedulers and SchedulePeriodResponse.class to BaseUseCase,
 * and createObservable returns the API call's Observable unchanged.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.schedule.SchedulePeriodResponse;

public class FetchAttendanceLog extends BaseUseCase<SchedulePeriodResponse, String> {

    private final AttendanceApi apiService;

    protected FetchAttendanceLog(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, SchedulePeriodResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<SchedulePeriodResponse> createObservable(String token) {
        // The token goes to getAttendanceLog as given, with no null or empty check.
        return apiService.getAttendanceLog(token);
    }

}
