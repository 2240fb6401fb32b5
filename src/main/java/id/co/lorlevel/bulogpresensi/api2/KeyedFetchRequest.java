package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;
import id.co.lorlevel.bulogpresensi.api.response.approval.RelocationListResponse;

/**
 * Fetches relocation approvals for a single string key.
 */
public class KeyedFetchRequest extends BaseUseCase<RelocationListResponse, String> {
    private final LorlevelApi apiService;

    protected KeyedFetchRequest(g_2 ioScheduler, g_2 mainScheduler,
                                LorlevelApi apiService) {
        super(ioScheduler, mainScheduler, RelocationListResponse.class);
        this.apiService = apiService;
    }

    /**
     * The key is forwarded unchanged as the only argument of getRelocationApprovals, with no null
     * or empty check.
     */
    @Override
    protected d_2<RelocationListResponse> createObservable(String data06) {
        return apiService.getRelocationApprovals(data06);
    }
}
