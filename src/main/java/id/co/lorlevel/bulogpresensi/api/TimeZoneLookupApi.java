/*
 * Declares one Retrofit GET on timezone/json that takes a location, a timestamp and a key as
 * strings. The body is decoded into EmptyResponse.
 */
package id.co.lorlevel.bulogpresensi.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

import id.co.lorlevel.bulogpresensi.api.response.EmptyResponse;

public interface TimeZoneLookupApi {
    @GET("timezone/json")
    Observable<EmptyResponse> lookupTimeZone(
            @Query("location") String location,
            @Query("timestamp") String timestamp,
            @Query("key") String key
    );
}
