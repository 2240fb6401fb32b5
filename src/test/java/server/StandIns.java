package server;

import org.junit.runner.notification.RunListener;

/**
 * Test helper: starts the stand-in servers of stubs/server (the app's API and TimeZoneDB) once per
 * JVM, each on a free loopback port, and points the app at them through the System properties that
 * BuildConfig reads (bulogpresensi.api.url, bulogpresensi.timezonedb.url). The properties are
 * JVM-wide, so every Robolectric sandbox sees the same servers; the servers run on daemon threads
 * and end with the JVM. Registered as a surefire listener so that they are up before any test
 * class reads BuildConfig; tests may also call start() themselves.
 */
public class StandIns extends RunListener {
    public static final String API_URL = "bulogpresensi.api.url";
    public static final String TIMEZONEDB_URL = "bulogpresensi.timezonedb.url";

    public StandIns() {
        start();
    }

    /** Starts both servers unless this JVM already has them; returns the API's base URL. */
    public static String start() {
        synchronized (System.class) {
            if (System.getProperty(API_URL) == null) {
                try {
                    System.setProperty(TIMEZONEDB_URL, new TimeZoneDbServer().start());
                    System.setProperty(API_URL, new ApiServer().start());
                } catch (java.io.IOException e) {
                    throw new IllegalStateException("stand-in servers did not start", e);
                }
            }
            return System.getProperty(API_URL);
        }
    }
}
