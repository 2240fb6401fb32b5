package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;
import id.co.lorlevel.bulogpresensi.api.response.VersionResponse;

/**
 * Fetches the setting version and expects a VersionResponse.
 */
public class DefaultRequest extends BaseUseCase<VersionResponse, String> {
    private final LorlevelApi apiService;

    protected DefaultRequest(g_2 ioScheduler, g_2 mainScheduler,
                             LorlevelApi apiService) {
        super(ioScheduler, mainScheduler, VersionResponse.class);
        this.apiService = apiService;
    }

    /**
     * getSettingVersion takes no parameters, so any input, including null, sends the same request.
     */
    @Override
    protected d_2<VersionResponse> createObservable(String input) {
        return apiService.getSettingVersion();
    }
}
