package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.status.StatusResponse;

/**
 * Checks registration for a single string argument. Results and error bodies are StatusResponse.
 */
public class FetchProfile extends BaseUseCase<StatusResponse, String> {
    private final AttendanceApi apiService;

    protected FetchProfile(g_2 mainScheduler, g_2 ioScheduler, AttendanceApi apiService) {
        super(mainScheduler, ioScheduler, StatusResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<StatusResponse> createObservable(String params) {
        // params goes through unchanged; no null or empty check is done here.
        return apiService.checkRegistration(params);
    }
}
