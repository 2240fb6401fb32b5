package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import id.co.lorlevel.bulogpresensi.api.response.LogoutResponse;

/**
 * Sends a logout for the given string value.
 */
public class ByIdCall extends BaseUseCase<LogoutResponse, String> {

    private final ApiService apiService;

    protected ByIdCall(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
        super(ioScheduler, mainScheduler, LogoutResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<LogoutResponse> createCall(String value) {
        // Passed through unchanged, with no null or empty check.
        return apiService.logout(value);
    }

}
