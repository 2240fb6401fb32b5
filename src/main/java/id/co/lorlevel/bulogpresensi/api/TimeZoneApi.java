package id.co.lorlevel.bulogpresensi.api;

import d.c.f;
import d.c.t;

import e.d_2;

import id.co.lorlevel.bulogpresensi.api.response.GmtOffsetResponse;

public interface TimeZoneApi {
    /**
     * lat and lng are passed as strings, so the caller decides their formatting.
     */
    @f(a = "get-time-zone")
    d_2<GmtOffsetResponse> getTimeZone(
            @t(a = "key") String key,
            @t(a = "format") String format,
            @t(a = "by") String by,
            @t(a = "lat") String lat,
            @t(a = "lng") String lng
    );
}
