// Stand-in for Google Play services location's LocationCallback (documented API; not the
// library's code).
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
