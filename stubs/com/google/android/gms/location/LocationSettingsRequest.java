// Stand-in for Google Play services location's LocationSettingsRequest (documented API; not the
// library's code). The stand-in SettingsClient checks Android's own providers whatever the
// requests added, so none is kept.
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
