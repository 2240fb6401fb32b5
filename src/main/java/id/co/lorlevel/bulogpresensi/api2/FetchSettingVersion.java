/*
 * Wraps the setting-version request of AttendanceApi as a use case whose String input is never
 * read, so every input gives the same request.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.VersionResponse;

public class FetchSettingVersion extends BaseUseCase<VersionResponse, String> {
    private final AttendanceApi apiService;

    protected FetchSettingVersion(Scheduler workScheduler, Scheduler mainScheduler,
                             AttendanceApi apiService) {
        super(workScheduler, mainScheduler, VersionResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<VersionResponse> createObservable(String input) {
        // No argument is forwarded, so a null input behaves the same as any other.
        return apiService.getSettingVersion();
    }
}
