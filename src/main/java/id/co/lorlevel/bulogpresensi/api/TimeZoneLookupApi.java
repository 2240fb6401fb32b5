package id.co.lorlevel.bulogpresensi.api;

import d.c.f;
import d.c.t;

import e.d_2;

import id.co.lorlevel.bulogpresensi.api.response.EmptyResponse;

public interface TimeZoneLookupApi {
    /**
     * location and timestamp are plain strings that the caller must format beforehand.
     */
    @f(a = "timezone/json")
    d_2<EmptyResponse> lookupTimeZone(
            @t(a = "location") String location,
            @t(a = "timestamp") String timestamp,
            @t(a = "key") String key
    );
}
