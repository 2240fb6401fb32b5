package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;
import id.co.lorlevel.bulogpresensi.data.model.RegistrationRequest;
import id.co.lorlevel.bulogpresensi.api.response.registration.EmployeeResponse;

/**
 * Registers a device for an employee. The response is the registration EmployeeResponse, a
 * different type from the profile one in LookupRequest.
 */
public class ReportRequest extends BaseUseCase<EmployeeResponse, RegistrationRequest> {
    private final LorlevelApi apiService;

    protected ReportRequest(g_2 ioScheduler, g_2 mainScheduler,
                            LorlevelApi apiService) {
        super(ioScheduler, mainScheduler, EmployeeResponse.class);
        this.apiService = apiService;
    }

    /**
     * Order: employee id, IMEI, device model, phone number, PIN. It must match the parameters of
     * register.
     */
    @Override
    protected d_2<EmployeeResponse> createObservable(RegistrationRequest registrationRequest) {
        return apiService.register(
                registrationRequest.getEmployeeId(),
                registrationRequest.getImei(),
                registrationRequest.getDeviceModel(),
                registrationRequest.getPhoneNumber(),
                registrationRequest.getPin());
    }
}
