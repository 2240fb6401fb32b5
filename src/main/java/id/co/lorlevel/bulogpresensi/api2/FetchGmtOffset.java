/*
 * Use case that asks TimeZoneApi for the GMT offset at a position and yields a GmtOffsetResponse.
 * BaseUseCase gets both schedulers and that response class.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.TimeZoneApi;
import id.co.lorlevel.bulogpresensi.api.response.GmtOffsetResponse;
import id.co.lorlevel.bulogpresensi.data.model.PositionParams;

public class FetchGmtOffset extends BaseUseCase<GmtOffsetResponse, PositionParams> {
    private final TimeZoneApi timeZoneApi;

    protected FetchGmtOffset(Scheduler workScheduler, Scheduler mainScheduler, TimeZoneApi timeZoneApi) {
        super(workScheduler, mainScheduler, GmtOffsetResponse.class);
        this.timeZoneApi = timeZoneApi;
    }

    @Override
    protected Observable<GmtOffsetResponse> createObservable(PositionParams params) {
        // The first three arguments are fixed strings; only latitude and longitude come from
        // params, which must be non-null.
        return timeZoneApi.getTimeZone("YOUR_API_KEY", "json", "position", params.getLatitude(),
                params.getLongitude());
    }
}
