package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.employee.EmployeeDetailResponse;

/**
 * Asks for verification to be resent for a single string key.
 */
public class KeyedDetailRequest extends BaseUseCase<EmployeeDetailResponse, String> {
    private final AttendanceApi apiService;

    protected KeyedDetailRequest(Scheduler workScheduler, Scheduler mainScheduler,
                                 AttendanceApi apiService) {
        super(workScheduler, mainScheduler, EmployeeDetailResponse.class);
        this.apiService = apiService;
    }

    /**
     * The key is passed unchanged. The response type is the same as in DetailRequest.
     */
    @Override
    protected Observable<EmployeeDetailResponse> createObservable(String data4) {
        return apiService.resendVerification(data4);
    }
}
