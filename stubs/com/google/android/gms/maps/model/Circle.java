// Stand-in for Google Maps' Circle (play-services-maps), documented API; not the library's code.
// A circle is kept by its map and drawn around its centre with its radius in metres.
package com.google.android.gms.maps.model;

public final class Circle {
    private final CircleOptions options;

    /** Made by the map stand-in (GoogleMap.addCircle). */
    public Circle(CircleOptions options) {
        this.options = options;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }
}
