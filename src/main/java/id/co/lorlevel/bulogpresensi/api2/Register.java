package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.RegistrationRequest;
import id.co.lorlevel.bulogpresensi.api.response.employee.EmployeeResponse;

/**
 * Registers a device for an employee. The response is the registration EmployeeResponse, a
 * different type from the profile one in FetchEmployeeProfile.
 */
public class Register extends BaseUseCase<EmployeeResponse, RegistrationRequest> {
    private final AttendanceApi apiService;

    protected Register(Scheduler workScheduler, Scheduler mainScheduler,
                            AttendanceApi apiService) {
        super(workScheduler, mainScheduler, EmployeeResponse.class);
        this.apiService = apiService;
    }

    /**
     * Order: token, phone number, email, IMEI, device type. It must match the parameters of
     * register.
     */
    @Override
    protected Observable<EmployeeResponse> createObservable(RegistrationRequest registrationRequest) {
        return apiService.register(
                registrationRequest.getToken(),
                registrationRequest.getPhoneNumber(),
                registrationRequest.getEmail(),
                registrationRequest.getImei(),
                registrationRequest.getDeviceType());
    }
}
