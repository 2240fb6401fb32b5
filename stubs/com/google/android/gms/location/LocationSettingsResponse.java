// Stand-in for Google Play services location's LocationSettingsResponse (documented API; not the
// library's code): the answer of a satisfied settings check.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
