/*
 * Requests work locations for a token through AttendanceApi, wrapped as a BaseUseCase with a work
 * scheduler and a main scheduler.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.office.OfficeAttendanceResponse;

public class FetchWorkLocations extends BaseUseCase<OfficeAttendanceResponse, String> {

    private final AttendanceApi apiService;

    protected FetchWorkLocations(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        // The base receives OfficeAttendanceResponse, from the office model package, as the
        // response class.
        super(workScheduler, mainScheduler, OfficeAttendanceResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<OfficeAttendanceResponse> createObservable(String token) {
        // The token is forwarded unchanged, with no null or empty check.
        return apiService.getWorkLocations(token);
    }

}
