package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.DaftarUlangRequest;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleListResponse;

/**
 * Requests the attendance detail log for one employee and one period.
 */
public class FetchAttendanceDetailLog extends BaseUseCase<ScheduleListResponse, DaftarUlangRequest> {

    private final AttendanceApi apiService;

    protected FetchAttendanceDetailLog(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, ScheduleListResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<ScheduleListResponse> createObservable(DaftarUlangRequest request) {
        // The request must carry both token and period (in its date field). A null request throws
        // before the call is built.
        return apiService.getAttendanceDetailLog(request.getToken(), request.getDate());
    }

}
