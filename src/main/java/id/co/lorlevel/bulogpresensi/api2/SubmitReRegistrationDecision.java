package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.ReRegistrationDecision;
import id.co.lorlevel.bulogpresensi.api.response.list.StatusListResponse;

/**
 * Submits a re-registration decision, carried in a ReRegistrationDecision, with the fixed mode value "update".
 */
public class SubmitReRegistrationDecision extends BaseUseCase<StatusListResponse, ReRegistrationDecision> {

    private final AttendanceApi apiService;

    protected SubmitReRegistrationDecision(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, StatusListResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<StatusListResponse> createObservable(ReRegistrationDecision decision) {
        // Argument order is request id, token, decision, then action. It must match the
        // AttendanceApi signature.
        return apiService.submitReRegistrationDecision(decision.getRequestId(), decision.getToken(),decision.getDecision(), "update");
    }

}
