// Stand-in for Google Maps' CameraUpdate (play-services-maps), documented API; not the library's
// code: a change of the camera, applied by GoogleMap.moveCamera/animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * The camera after this update, for a map view of the given size in pixels (Web Mercator, 256
     * density-independent pixels for the world at zoom 0). Bounds keep the current zoom while the
     * view has no size yet.
     */
    CameraPosition apply(CameraPosition current, int width, int height, float density) {
        if (position != null) {
            return position;
        }
        LatLng center = bounds.getCenter();
        float zoom = current.zoom;
        if (width > 2 * padding && height > 2 * padding) {
            double world = 256 * density;
            double dx = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0 * world;
            double dy = (mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude)) * world;
            double scale = Math.min((width - 2 * padding) / Math.max(dx, 1e-9), (height - 2 * padding) / Math.max(dy, 1e-9));
            zoom = (float) Math.max(2, Math.min(21, Math.log(scale) / Math.log(2)));
        }
        return new CameraPosition(center, zoom, current.tilt, current.bearing);
    }

    /** Mercator y of a latitude, 0 at the top of the world and 1 at the bottom. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
