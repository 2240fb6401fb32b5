package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.status.StatusResponse;

/**
 * Checks registration for an IMEI. Results and error bodies are StatusResponse.
 */
public class CheckRegistration extends BaseUseCase<StatusResponse, String> {
    private final AttendanceApi apiService;

    protected CheckRegistration(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, StatusResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<StatusResponse> createObservable(String imei) {
        // The IMEI goes through unchanged; no null or empty check is done here.
        return apiService.checkRegistration(imei);
    }
}
