package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationDetailResponse;
import id.co.lorlevel.bulogpresensi.data.model.AttendanceRequest;

/**
 * Fetches the detail of one relocation by token and relocation id; callers pass the id in the
 * request's date field. Results and parsed error bodies are both typed as RelocationDetailResponse.
 */
public class FetchRelocationDetail extends BaseUseCase<RelocationDetailResponse, AttendanceRequest> {
    private final AttendanceApi apiService;

    protected FetchRelocationDetail(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, RelocationDetailResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<RelocationDetailResponse> createObservable(AttendanceRequest params) {
        // params must be non-null. execute(callback) passes null and would throw here.
        return apiService.getRelocationDetail(params.getToken(), params.getDate());
    }
}
