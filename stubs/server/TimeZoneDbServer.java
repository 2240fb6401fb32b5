/*
 * Stand-in for TimeZoneDB (api.timezonedb.com/v2), which the app calls through api/TimeZoneApi
 * (FetchGmtOffset, from the relocation form) and which cannot be reached here. It is not part of
 * the app. It answers GET get-time-zone?key&format=json&by=position&lat&lng in those of
 * TimeZoneDB's documented reply fields that it can work out (status, message, countryCode,
 * countryName, zoneName, abbreviation, gmtOffset in seconds, dst, timestamp, formatted; no region,
 * city or zone start), computing the zone of a point in Indonesia from its coordinates: WIB
 * (UTC+7), WITA (UTC+8) or WIT (UTC+9). A point outside Indonesia, or a bad request, gets status
 * FAILED with a message and no gmtOffset, as TimeZoneDB answers a failure.
 * Start: new TimeZoneDbServer().start() gives the base URL (http://127.0.0.1:port/v2/).
 */
package server;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

public final class TimeZoneDbServer {

    private Http http;

    /** Starts on a free loopback port; returns the base URL that TimeZoneApi is built on. */
    public synchronized String start() throws IOException {
        if (http == null) http = new Http("timezonedb-stand-in", this::handle);
        return "http://127.0.0.1:" + http.port() + "/v2/";
    }

    public synchronized void stop() {
        if (http != null) http.stop();
        http = null;
    }

    long lastRequest() {
        return http == null ? 0 : http.lastRequest();
    }

    private Http.Reply handle(Http.Request r) {
        if (!r.path.equals("/v2/get-time-zone")) {
            return Http.json(404, fail("Invalid endpoint."));
        }
        if (isBlank(r.query.get("key"))) return Http.json(200, fail("Invalid API key."));
        if (!"position".equals(r.query.get("by"))) return Http.json(200, fail("Invalid lookup method."));
        if (r.query.get("format") != null && !"json".equals(r.query.get("format"))) {
            return Http.json(200, fail("This stand-in answers format=json only."));
        }
        double lat, lng;
        try {
            lat = Double.parseDouble(r.query.get("lat"));
            lng = Double.parseDouble(r.query.get("lng"));
        } catch (RuntimeException e) {
            return Http.json(200, fail("Invalid latitude or longitude."));
        }
        int hours = indonesianOffsetHours(lat, lng);
        if (hours == 0) return Http.json(200, fail("Record not found."));
        String zone = hours == 7 ? "Asia/Jakarta" : hours == 8 ? "Asia/Makassar" : "Asia/Jayapura";
        String abbreviation = hours == 7 ? "WIB" : hours == 8 ? "WITA" : "WIT";
        int offset = hours * 3600;
        long local = System.currentTimeMillis() / 1000 + offset;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return Http.json(200, Http.map(
                "status", "OK",
                "message", "",
                "countryCode", "ID",
                "countryName", "Indonesia",
                "zoneName", zone,
                "abbreviation", abbreviation,
                "gmtOffset", offset,
                "dst", "0",
                "timestamp", local,
                "formatted", format.format(new Date(local * 1000))));
    }

    /**
     * 7, 8 or 9 for a point in Indonesia's WIB, WITA or WIT zone; 0 outside Indonesia. The
     * borders are drawn by coordinates: Maluku and Papua are WIT; Bali, Nusa Tenggara, South,
     * East and North Kalimantan and Sulawesi are WITA; Sumatra, Java (with Madura and Kangean),
     * West and Central Kalimantan are WIB.
     */
    static int indonesianOffsetHours(double lat, double lng) {
        if (lat < -11.5 || lat > 6.5 || lng < 94.5 || lng > 141.5) return 0;
        // Maluku, North Maluku and Papua (the Sula, Buru and Wetar islands reach further west)
        if (lng >= 127.0) return 9;
        if (lng >= 124.2 && lat <= 0 && lat >= -4.5) return 9;
        if (lng >= 125.6 && lat < -4.5) return 9;
        if (lat < -4.5) {
            // Bali and Nusa Tenggara lie south of Java's islands; Sulawesi's south end is east
            return lng >= 114.42 && (lat <= -7.9 || lng >= 116.0) ? 8 : 7;
        }
        // Kalimantan east of Central Kalimantan, and Sulawesi
        return lng >= 115.0 || (lng >= 114.4 && lat < -2.0) ? 8 : 7;
    }

    private static Map<String, Object> fail(String message) {
        return Http.map("status", "FAILED", "message", message);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
