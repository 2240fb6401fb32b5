package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationListResponse;

/**
 * Lists relocation requests for one employee. This RelocationListResponse is the
 * relocation-package type, not the approval one used by KeyedFetchRequest.
 */
public class LookupByStringRequest extends BaseUseCase<RelocationListResponse, String> {
    private final LorlevelApi apiService;

    protected LookupByStringRequest(g_2 ioScheduler, g_2 mainScheduler,
                                    LorlevelApi apiService) {
        super(ioScheduler, mainScheduler, RelocationListResponse.class);
        this.apiService = apiService;
    }

    /**
     * The employee id is passed through unchanged.
     */
    @Override
    protected d_2<RelocationListResponse> createObservable(String employeeId) {
        return apiService.getRelocationRequests(employeeId);
    }
}
