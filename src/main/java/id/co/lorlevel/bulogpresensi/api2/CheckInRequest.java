package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;
import id.co.lorlevel.bulogpresensi.data.model.InsertRequest;
import id.co.lorlevel.bulogpresensi.api.response.relocation.MessageResponse;

/**
 * Sends a relocation request built from an InsertRequest and expects a MessageResponse back.
 */
public class CheckInRequest extends BaseUseCase<MessageResponse, InsertRequest> {
    private final LorlevelApi apiService;

    protected CheckInRequest(g_2 ioScheduler, g_2 mainScheduler,
                             LorlevelApi apiService) {
        super(ioScheduler, mainScheduler, MessageResponse.class);
        this.apiService = apiService;
    }

    /**
     * The nine values are positional: employee, from location, to location, reason, request date,
     * effective date, type, approver, remarks. The order must match submitRelocationRequest.
     */
    @Override
    protected d_2<MessageResponse> createObservable(InsertRequest insertRequest) {
        return apiService.submitRelocationRequest(
                insertRequest.getEmployeeId(),
                insertRequest.getFromLocationId(),
                insertRequest.getToLocationId(),
                insertRequest.getReason(),
                insertRequest.getRequestDate(),
                insertRequest.getEffectiveDate(),
                insertRequest.getRelocationType(),
                insertRequest.getApproverId(),
                insertRequest.getRemarks());
    }
}
