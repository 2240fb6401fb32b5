package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationListResponse;

/**
 * Fetches relocation approvals for a single string key.
 */
public class FetchRelocationApprovals extends BaseUseCase<RelocationListResponse, String> {
    private final AttendanceApi apiService;

    protected FetchRelocationApprovals(Scheduler workScheduler, Scheduler mainScheduler,
                                AttendanceApi apiService) {
        super(workScheduler, mainScheduler, RelocationListResponse.class);
        this.apiService = apiService;
    }

    /**
     * The token is forwarded unchanged as the only argument of getRelocationApprovals, with no null
     * or empty check.
     */
    @Override
    protected Observable<RelocationListResponse> createObservable(String token) {
        return apiService.getRelocationApprovals(token);
    }
}
