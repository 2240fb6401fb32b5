// Stand-in for Google Maps' Marker (play-services-maps), with the members the app calls;
// documented API, not the library's code. A marker is kept by its map until removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Object> shapes;
    private final Runnable onChange;

    /** Made by the map stand-in (GoogleMap.addMarker), which passes the list that holds its shapes. */
    public Marker(MarkerOptions options, List<Object> shapes, Runnable onChange) {
        this.options = options;
        this.shapes = shapes;
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public void remove() {
        shapes.remove(this);
        onChange.run();
    }
}
