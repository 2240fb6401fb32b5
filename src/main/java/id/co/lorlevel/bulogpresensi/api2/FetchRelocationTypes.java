/*
 * Adapts the relocation-type request of AttendanceApi to the BaseUseCase shape: the constructor
 * passes both schedulers and the response class up, and createObservable hands back the API's
 * observable untouched.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationTypeListResponse;

/**
 * Takes Void params and ignores them, so run it with execute(callback). Results are
 * RelocationTypeListResponse.
 */
public class FetchRelocationTypes extends BaseUseCase<RelocationTypeListResponse, Void> {
    private final AttendanceApi apiService;

    protected FetchRelocationTypes(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, RelocationTypeListResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<RelocationTypeListResponse> createObservable(Void params) {
        // Nothing here subscribes; the API observable is returned as is.
        return apiService.getRelocationTypes();
    }
}
