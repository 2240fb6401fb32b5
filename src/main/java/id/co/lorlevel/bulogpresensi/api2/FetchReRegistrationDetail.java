/*
 * Use case that loads the detail of one re-registration record from AttendanceApi as a
 * StatusListResponse. BaseUseCase gets both schedulers and that class.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.list.StatusListResponse;
import id.co.lorlevel.bulogpresensi.data.model.DaftarUlangRequest;

public class FetchReRegistrationDetail extends BaseUseCase<StatusListResponse, DaftarUlangRequest> {
    private final AttendanceApi apiService;

    protected FetchReRegistrationDetail(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, StatusListResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<StatusListResponse> createObservable(DaftarUlangRequest params) {
        // Needs both app token and record id from params, so params must be non-null.
        return apiService.getReRegistrationDetail(params.getAppToken(), params.getId());
    }
}
