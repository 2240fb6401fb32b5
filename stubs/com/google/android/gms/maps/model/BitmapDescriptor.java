// Stand-in for Google Maps' BitmapDescriptor (play-services-maps), documented API; not the
// library's code: names the image of a marker (here a drawable resource).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
