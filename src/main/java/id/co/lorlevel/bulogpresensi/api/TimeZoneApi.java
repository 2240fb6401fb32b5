/*
 * Declares one Retrofit GET that sends an API key, a format, a "by" selector and a latitude and
 * longitude as query strings, decoding the reply into GmtOffsetResponse.
 */
package id.co.lorlevel.bulogpresensi.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

import id.co.lorlevel.bulogpresensi.api.response.GmtOffsetResponse;

public interface TimeZoneApi {
    @GET("get-time-zone")
    Observable<GmtOffsetResponse> getTimeZone(
            @Query("key") String key,
            @Query("format") String format,
            @Query("by") String by,
            @Query("lat") String lat,
            @Query("lng") String lng
    );
}
