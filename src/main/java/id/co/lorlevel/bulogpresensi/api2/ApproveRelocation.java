package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationDetailResponse;
import id.co.lorlevel.bulogpresensi.data.model.InsertRequest;

/**
 * Sends a relocation approval call and reads both results and error bodies as
 * RelocationDetailResponse.
 */
public class ApproveRelocation extends BaseUseCase<RelocationDetailResponse, InsertRequest> {
    private final AttendanceApi apiService;

    protected ApproveRelocation(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, RelocationDetailResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<RelocationDetailResponse> createObservable(InsertRequest params) {
        // The action argument is always "update". The request id, app token and relocation details
        // come from params, which must be non-null.
        return apiService.approveRelocation(params.getRequestId(), params.getAppToken(), "update", params.getRelocationDetails());
    }
}
