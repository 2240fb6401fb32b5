/*
 * Sends a LoginRequest to the login call of AttendanceApi by spreading its four fields into
 * separate arguments, run as a BaseUseCase on a work scheduler and a main scheduler.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.LoginRequest;
import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;

public class Login extends BaseUseCase<LoginResponse, LoginRequest> {

    private final AttendanceApi apiService;

    protected Login(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        // LoginResponse.class is passed to the base as the response type.
        super(workScheduler, mainScheduler, LoginResponse.class);
        this.apiService = apiService;
    }

    /**
     * A null request fails with a NullPointerException at the first getter.
     */
    @Override
    protected Observable<LoginResponse> createObservable(LoginRequest request) {
        // Order is username, password, device id, then device token. It must match
        // AttendanceApi.login.
        return apiService.login(request.getUsername(), request.getPassword(), request.getDeviceId(), request.getDeviceToken());
    }

}
