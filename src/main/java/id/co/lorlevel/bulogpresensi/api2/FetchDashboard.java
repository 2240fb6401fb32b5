package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.attendance.AttendanceSummaryResponse;
import id.co.lorlevel.bulogpresensi.data.model.AttendanceRequest;

/**
 * Fetches the full dashboard for a user and date. It has the same result type as FetchSimpleDashboard but
 * calls a different endpoint.
 */
public class FetchDashboard extends BaseUseCase<AttendanceSummaryResponse, AttendanceRequest> {
    private final AttendanceApi apiService;

    protected FetchDashboard(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, AttendanceSummaryResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<AttendanceSummaryResponse> createObservable(AttendanceRequest params) {
        // params must be non-null, because both token and date are read from it.
        return apiService.getDashboard(params.getToken(), params.getDate());
    }
}
