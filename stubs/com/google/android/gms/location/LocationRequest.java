// Stand-in for Google Play services location's LocationRequest (documented API and default
// interval; not the library's code). Only the interval is kept: the stand-in
// FusedLocationProviderClient asks Android's GPS and network providers for updates at that
// interval, whatever the priority and fastest interval asked for.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 60 * 60 * 1000L;

    public LocationRequest() {
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
