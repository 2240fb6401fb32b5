package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationListResponse;

/**
 * Lists relocation requests for one employee. This RelocationListResponse is the
 * relocation-package type, not the approval one used by FetchRelocationApprovals.
 */
public class FetchRelocationRequests extends BaseUseCase<RelocationListResponse, String> {
    private final AttendanceApi apiService;

    protected FetchRelocationRequests(Scheduler workScheduler, Scheduler mainScheduler,
                                    AttendanceApi apiService) {
        super(workScheduler, mainScheduler, RelocationListResponse.class);
        this.apiService = apiService;
    }

    /**
     * The token is passed through unchanged.
     */
    @Override
    protected Observable<RelocationListResponse> createObservable(String token) {
        return apiService.getRelocationRequests(token);
    }
}
