package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;
import id.co.lorlevel.bulogpresensi.api.response.profile.EmployeeResponse;

/**
 * Looks up an employee profile by a string key.
 */
public class LookupRequest extends BaseUseCase<EmployeeResponse, String> {
    private final LorlevelApi apiService;

    protected LookupRequest(g_2 ioScheduler, g_2 mainScheduler,
                            LorlevelApi apiService) {
        super(ioScheduler, mainScheduler, EmployeeResponse.class);
        this.apiService = apiService;
    }

    /**
     * The key reaches getEmployeeProfile as given, so null or empty values are not filtered here.
     */
    @Override
    protected d_2<EmployeeResponse> createObservable(String data01) {
        return apiService.getEmployeeProfile(data01);
    }
}
