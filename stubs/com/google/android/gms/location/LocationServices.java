// Stand-in for Google Play services location's LocationServices, written from the app's calls and
// the documented API; not the library's code. The clients it hands out work on Android's own
// LocationManager (see FusedLocationProviderClient and SettingsClient).
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
