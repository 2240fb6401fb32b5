package id.co.lorlevel.bulogpresensi;

/**
 * Written by hand: no Android build generates it here.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    // The stand-in servers of stubs/ run on loopback; a real build would put the real hosts here.
    public static final String API_URL =
            System.getProperty("bulogpresensi.api.url", "http://127.0.0.1:8080/");
    public static final String TIMEZONEDB_URL =
            System.getProperty("bulogpresensi.timezonedb.url", "http://127.0.0.1:8081/v2/");
}
