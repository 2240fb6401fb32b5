package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;
import id.co.lorlevel.bulogpresensi.data.model.ProfileData;
import id.co.lorlevel.bulogpresensi.api.response.StatusResponse;

/**
 * Sends profile data to requestReRegistration and expects a StatusResponse.
 */
public class PresenceRequest extends BaseUseCase<StatusResponse, ProfileData> {
    private final LorlevelApi apiService;

    protected PresenceRequest(g_2 ioScheduler, g_2 mainScheduler,
                              LorlevelApi apiService) {
        super(ioScheduler, mainScheduler, StatusResponse.class);
        this.apiService = apiService;
    }

    /**
     * Name, position, department and photo are passed positionally in that order, which must match
     * requestReRegistration.
     */
    @Override
    protected d_2<StatusResponse> createObservable(ProfileData profileData) {
        return apiService.requestReRegistration(
                profileData.getName(),profileData.getPosition(),
                profileData.getDepartment(),profileData.getPhoto());
    }
}
