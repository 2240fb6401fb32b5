package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;
import id.co.lorlevel.bulogpresensi.api.model.RelocationDetailRequest;
import id.co.lorlevel.bulogpresensi.api.response.relocation.LocationListResponse;

/**
 * Loads the detail of one relocation request and expects a LocationListResponse.
 */
public class ListRequest extends BaseUseCase<LocationListResponse, RelocationDetailRequest> {
    private final LorlevelApi apiService;

    protected ListRequest(g_2 ioScheduler, g_2 mainScheduler,
                          LorlevelApi apiService) {
        super(ioScheduler, mainScheduler, LocationListResponse.class);
        this.apiService = apiService;
    }

    /**
     * The employee id goes first and the request id second. Both come from
     * RelocationDetailRequest.
     */
    @Override
    protected d_2<LocationListResponse> createObservable(RelocationDetailRequest relocationDetailRequest) {
        return apiService.getRelocationRequestDetail(
                relocationDetailRequest.getEmployeeId(),
                relocationDetailRequest.getRequestId());
    }
}
