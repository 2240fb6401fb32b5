package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import id.co.lorlevel.bulogpresensi.api.model.location.WorkLocationResponse;

/**
 * Fetches work locations for a single string key.
 */
public class LookupCall extends BaseUseCase<WorkLocationResponse, String> {

    private final ApiService apiService;

    protected LookupCall(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
        super(ioScheduler, mainScheduler, WorkLocationResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<WorkLocationResponse> createCall(String value) {
        // The value is forwarded unchanged, with no null or empty check.
        return apiService.getWorkLocations(value);
    }

}
