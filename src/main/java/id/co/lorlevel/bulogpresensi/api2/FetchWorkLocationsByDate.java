/*
 * Reads the token and date out of an ApprovalRequest and asks AttendanceApi for work locations on
 * that date, as a BaseUseCase with a work scheduler and a main scheduler.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.ApprovalRequest;
import id.co.lorlevel.bulogpresensi.api.model.location.WorkLocationResponse;

/**
 * The input type is ApprovalRequest, but only its token and date are read here.
 */
public class FetchWorkLocationsByDate extends BaseUseCase<WorkLocationResponse, ApprovalRequest> {

    private final AttendanceApi apiService;

    protected FetchWorkLocationsByDate(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, WorkLocationResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<WorkLocationResponse> createObservable(ApprovalRequest request) {
        // The token comes first, then date. A null request throws before the call exists.
        return apiService.getWorkLocationsByDate(request.getToken(), request.getDate());
    }

}
