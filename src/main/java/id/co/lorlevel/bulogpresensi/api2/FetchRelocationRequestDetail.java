/*
 * Use case that fetches the detail of one relocation request from AttendanceApi. It takes a
 * SearchRequest holding a session token and a request id, and returns the API's Observable as a
 * LocationListResponse. The constructor gives BaseUseCase both schedulers and that class.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.SearchRequest;
import id.co.lorlevel.bulogpresensi.api.response.relocation.LocationListResponse;

public class FetchRelocationRequestDetail extends BaseUseCase<LocationListResponse, SearchRequest> {
    private final AttendanceApi apiService;

    protected FetchRelocationRequestDetail(Scheduler workScheduler, Scheduler mainScheduler,
                          AttendanceApi apiService) {
        super(workScheduler, mainScheduler, LocationListResponse.class);
        this.apiService = apiService;
    }

    /**
     * The token goes first and the request id second. Both come from
     * SearchRequest.
     */
    @Override
    protected Observable<LocationListResponse> createObservable(SearchRequest relocationDetailRequest) {
        // A null SearchRequest throws a NullPointerException at getToken(), before the API call is
        // made. Neither field is checked for null or empty.
        return apiService.getRelocationRequestDetail(
                relocationDetailRequest.getToken(),
                relocationDetailRequest.getRequestId());
    }
}
