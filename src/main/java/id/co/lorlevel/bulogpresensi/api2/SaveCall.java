package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import id.co.lorlevel.bulogpresensi.api.request.LoginRequest;
import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;

/**
 * Sends login credentials with the device id and device token.
 */
public class SaveCall extends BaseUseCase<LoginResponse, LoginRequest> {

    private final ApiService apiService;

    protected SaveCall(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
        super(ioScheduler, mainScheduler, LoginResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<LoginResponse> createCall(LoginRequest request) {
        // Order is username, password, device id, then device token. It must match
        // ApiService.login.
        return apiService.login(request.getUsername(), request.getPassword(), request.getDeviceId(), request.getDeviceToken());
    }

}
