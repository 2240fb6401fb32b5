package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;
import id.co.lorlevel.bulogpresensi.data.model.PinVerifyRequest;
import id.co.lorlevel.bulogpresensi.api.response.employee.EmployeeDetailResponse;

/**
 * Verifies a registration using an employee id and PIN, and expects an EmployeeDetailResponse.
 */
public class DetailRequest extends BaseUseCase<EmployeeDetailResponse, PinVerifyRequest> {
    private final LorlevelApi apiService;

    protected DetailRequest(g_2 ioScheduler, g_2 mainScheduler,
                            LorlevelApi apiService) {
        super(ioScheduler, mainScheduler, EmployeeDetailResponse.class);
        this.apiService = apiService;
    }

    /**
     * Only these two fields of PinVerifyRequest are sent, employee id first and PIN second.
     */
    @Override
    protected d_2<EmployeeDetailResponse> createObservable(PinVerifyRequest pinVerifyRequest) {
        return apiService.verifyRegistration(
                pinVerifyRequest.getEmployeeId(),
                pinVerifyRequest.getPin());
    }
}
