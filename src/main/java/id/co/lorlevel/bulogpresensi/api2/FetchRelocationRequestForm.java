/*
 * Use case that loads the relocation request form for a session token from AttendanceApi. It
 * returns the API's Observable as an ApprovalListResponse, after handing both schedulers and that
 * class to BaseUseCase.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.relocation.ApprovalListResponse;

public class FetchRelocationRequestForm extends BaseUseCase<ApprovalListResponse, String> {
    private final AttendanceApi apiService;

    protected FetchRelocationRequestForm(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, ApprovalListResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<ApprovalListResponse> createObservable(String token) {
        // The token goes through unchanged, with no null or empty check here.
        return apiService.getRelocationRequestForm(token);
    }
}
