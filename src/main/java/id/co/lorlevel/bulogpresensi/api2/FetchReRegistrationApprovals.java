/*
 * Use case that fetches the re-registration approval list for a session token from AttendanceApi.
 * It returns the API's Observable as a RegistrationListResponse. The constructor gives BaseUseCase
 * both schedulers and that class.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.list.RegistrationListResponse;

public class FetchReRegistrationApprovals extends BaseUseCase<RegistrationListResponse, String> {
    private final AttendanceApi apiService;

    protected FetchReRegistrationApprovals(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, RegistrationListResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<RegistrationListResponse> createObservable(String token) {
        // The token goes through unchanged, with no null or empty check here.
        return apiService.getReRegistrationApprovals(token);
    }
}
