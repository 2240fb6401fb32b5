package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.status.StatusResponse;
import id.co.lorlevel.bulogpresensi.data.model.ImeiRequest;

/**
 * Checks a user's IMEI. Results and error bodies are both read as StatusResponse.
 */
public class CheckImei extends BaseUseCase<StatusResponse, ImeiRequest> {
    private final AttendanceApi apiService;

    protected CheckImei(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, StatusResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<StatusResponse> createObservable(ImeiRequest params) {
        // Reads token and IMEI from params, so params must be non-null.
        return apiService.checkImei(params.getToken(), params.getImei());
    }
}
