package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;
import id.co.lorlevel.bulogpresensi.api.response.employee.EmployeeDetailResponse;

/**
 * Asks for verification to be resent for a single string key.
 */
public class KeyedDetailRequest extends BaseUseCase<EmployeeDetailResponse, String> {
    private final LorlevelApi apiService;

    protected KeyedDetailRequest(g_2 ioScheduler, g_2 mainScheduler,
                                 LorlevelApi apiService) {
        super(ioScheduler, mainScheduler, EmployeeDetailResponse.class);
        this.apiService = apiService;
    }

    /**
     * The key is passed unchanged. The response type is the same as in DetailRequest.
     */
    @Override
    protected d_2<EmployeeDetailResponse> createObservable(String data4) {
        return apiService.resendVerification(data4);
    }
}
