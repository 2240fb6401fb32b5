/*
 * Asks TimeZoneLookupApi about a location at the current moment, sending the location unchanged, a
 * timestamp in whole seconds and a fixed key string.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.TimeZoneLookupApi;
import id.co.lorlevel.bulogpresensi.api.response.EmptyResponse;

public class LookupTimeZone extends BaseUseCase<EmptyResponse, String> {
    private final TimeZoneLookupApi timeZoneLookupApi;

    protected LookupTimeZone(Scheduler workScheduler, Scheduler mainScheduler,
                                TimeZoneLookupApi timeZoneLookupApi) {
        super(workScheduler, mainScheduler, EmptyResponse.class);
        this.timeZoneLookupApi = timeZoneLookupApi;
    }

    @Override
    protected Observable<EmptyResponse> createObservable(String location) {
        // Integer division drops the milliseconds, so 12345678 ms becomes "12345". The clock is
        // read again each time an observable is created.
        String currentTimestamp = (System.currentTimeMillis() / 1000) + "";
        return timeZoneLookupApi.lookupTimeZone(
                location,                                       // location
                currentTimestamp,                               // timestamp
                "YOUR_API_KEY");                                // apiKey

    }
}
