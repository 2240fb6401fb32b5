/*
 * Turns an InsertRequest into a relocation submission to AttendanceApi by reading nine of its
 * fields as separate arguments, run as a BaseUseCase on a work scheduler and a main scheduler.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.InsertRequest;
import id.co.lorlevel.bulogpresensi.api.response.relocation.MessageResponse;

public class SubmitRelocationRequest extends BaseUseCase<MessageResponse, InsertRequest> {
    private final AttendanceApi apiService;

    protected SubmitRelocationRequest(Scheduler workScheduler, Scheduler mainScheduler,
                             AttendanceApi apiService) {
        // MessageResponse here is the relocation package type, the same package as the
        // RelocationListResponse that FetchRelocationRequests uses.
        super(workScheduler, mainScheduler, MessageResponse.class);
        this.apiService = apiService;
    }

    /**
     * The nine values are positional: token, relocation type, start date, end date, description,
     * approver, mode, detail count, detail JSON. The order must match submitRelocationRequest.
     */
    @Override
    protected Observable<MessageResponse> createObservable(InsertRequest insertRequest) {
        // Every getter is read when the observable is created. A null insertRequest throws at that
        // point, and no value is checked or changed before the call.
        return apiService.submitRelocationRequest(
                insertRequest.getToken(),
                insertRequest.getRelocationTypeId(),
                insertRequest.getStartDate(),
                insertRequest.getEndDate(),
                insertRequest.getDescription(),
                insertRequest.getApproverId(),
                insertRequest.getMode(),
                insertRequest.getDetailCount(),
                insertRequest.getDetailJson());
    }
}
