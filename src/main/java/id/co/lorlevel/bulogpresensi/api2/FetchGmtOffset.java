package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.TimeZoneApi;
import id.co.lorlevel.bulogpresensi.api.response.GmtOffsetResponse;
import id.co.lorlevel.bulogpresensi.data.model.PositionParams;

/**
 * Uses TimeZoneApi rather than AttendanceApi. Results and error bodies are GmtOffsetResponse.
 */
public class FetchGmtOffset extends BaseUseCase<GmtOffsetResponse, PositionParams> {
    private final TimeZoneApi positionService;

    protected FetchGmtOffset(Scheduler workScheduler, Scheduler mainScheduler, TimeZoneApi positionService) {
        super(workScheduler, mainScheduler, GmtOffsetResponse.class);
        this.positionService = positionService;
    }

    @Override
    protected Observable<GmtOffsetResponse> createObservable(PositionParams params) {
        // The first three arguments are fixed strings. Latitude and longitude come from params,
        // which must be non-null.
        return positionService.getTimeZone("YOUR_API_KEY", "json", "position", params.getLatitude(),
                params.getLongitude());
    }
}
