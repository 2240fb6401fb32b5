// Stand-in for Google Maps' BitmapDescriptorFactory (play-services-maps), documented API; not the
// library's code.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
