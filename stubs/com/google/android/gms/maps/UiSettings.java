// Stand-in for Google Maps' UiSettings (play-services-maps), with the member the app calls;
// documented API, not the library's code.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    /** The plain map draws no my-location button, so there is nothing to turn on or off. */
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
