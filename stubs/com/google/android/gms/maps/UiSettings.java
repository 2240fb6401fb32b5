// Stand-in for Google Maps' UiSettings (play-services-maps), with the member the app calls;
// documented API and default, not the library's code.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }
}
