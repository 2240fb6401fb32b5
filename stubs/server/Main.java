/*
 * Stand-in launcher (not part of the app): starts the two stand-in servers of this package,
 * ApiServer (the app's own API) and TimeZoneDbServer, each on a free loopback port, prints the
 * settings that point the app at them, and stops them when the JVM ends or after they have had
 * no request for the idle time (first argument, minutes, default 30).
 */
package server;

public final class Main {
    public static void main(String[] args) throws Exception {
        long idleMillis = (args.length > 0 ? Long.parseLong(args[0]) : 30) * 60_000L;
        ApiServer api = new ApiServer();
        TimeZoneDbServer timeZoneDb = new TimeZoneDbServer();
        String apiUrl = api.start();
        String timeZoneDbUrl = timeZoneDb.start();
        System.out.println("API stand-in:        " + apiUrl);
        System.out.println("TimeZoneDB stand-in: " + timeZoneDbUrl);
        System.out.println("Point the app at them with:");
        System.out.println("  -Dbulogpresensi.api.url=" + apiUrl + " -Dbulogpresensi.timezonedb.url=" + timeZoneDbUrl);
        System.out.println("Stopping after " + idleMillis / 60_000 + " idle minutes (or Ctrl-C).");
        long started = System.currentTimeMillis();
        while (System.currentTimeMillis() - Math.max(started, Math.max(api.lastRequest(), timeZoneDb.lastRequest())) < idleMillis) {
            Thread.sleep(1000);
        }
        System.out.println("Idle: stopping.");
        api.stop();
        timeZoneDb.stop();
    }
}
