/*
 * Sends ReRegistrationCredentials to the re-registration request of AttendanceApi by splitting
 * them into four positional arguments, run as a BaseUseCase on a work scheduler and a main
 * scheduler.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.ReRegistrationCredentials;
import id.co.lorlevel.bulogpresensi.api.response.status.StatusResponse;

public class RequestReRegistration extends BaseUseCase<StatusResponse, ReRegistrationCredentials> {
    private final AttendanceApi apiService;

    protected RequestReRegistration(Scheduler workScheduler, Scheduler mainScheduler,
                              AttendanceApi apiService) {
        // StatusResponse comes from the status response package and is passed to the base as the
        // response type.
        super(workScheduler, mainScheduler, StatusResponse.class);
        this.apiService = apiService;
    }

    /**
     * Username, password, IMEI and device type are passed positionally in that order, which must
     * match requestReRegistration.
     */
    @Override
    protected Observable<StatusResponse> createObservable(ReRegistrationCredentials credentials) {
        // A null credentials object throws at the first getter, before any request exists.
        return apiService.requestReRegistration(
                credentials.getUsername(),credentials.getPassword(),
                credentials.getImei(),credentials.getDeviceType());
    }
}
