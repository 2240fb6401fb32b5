/*
 * Checks a registration pin with the server. createObservable passes the employee id and the pin
 * of a PinVerifyRequest, in that order, to AttendanceApi.verifyRegistration and returns its
 * Observable of EmployeeDetailResponse.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.PinVerifyRequest;
import id.co.lorlevel.bulogpresensi.api.response.employee.EmployeeDetailResponse;

public class VerifyRegistration extends BaseUseCase<EmployeeDetailResponse, PinVerifyRequest> {
    private final AttendanceApi apiService;

    protected VerifyRegistration(Scheduler workScheduler, Scheduler mainScheduler,
                            AttendanceApi apiService) {
        super(workScheduler, mainScheduler, EmployeeDetailResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<EmployeeDetailResponse> createObservable(PinVerifyRequest pinVerifyRequest) {
        // Nothing is checked here: a null id or pin is passed on as it is.
        return apiService.verifyRegistration(
                pinVerifyRequest.getEmployeeId(),
                pinVerifyRequest.getPin());
    }
}
