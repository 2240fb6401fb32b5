/*
 * Passes an employee id to the resend-verification call of AttendanceApi as a BaseUseCase on a
 * work scheduler and a main scheduler, producing an EmployeeDetailResponse.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.employee.EmployeeDetailResponse;

public class ResendVerification extends BaseUseCase<EmployeeDetailResponse, String> {
    private final AttendanceApi apiService;

    protected ResendVerification(Scheduler workScheduler, Scheduler mainScheduler,
                                 AttendanceApi apiService) {
        super(workScheduler, mainScheduler, EmployeeDetailResponse.class);
        this.apiService = apiService;
    }

    /**
     * The employee id is passed unchanged. The response type is the same as in VerifyRegistration.
     */
    @Override
    protected Observable<EmployeeDetailResponse> createObservable(String employeeId) {
        // No null or empty check is made on the id before the call.
        return apiService.resendVerification(employeeId);
    }
}
