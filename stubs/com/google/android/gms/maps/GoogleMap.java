// Stand-in for Google Maps' GoogleMap (play-services-maps), written from the app's calls and the
// documented API; not the library's code. The map keeps the camera, markers and circles that the
// code gives it and draws them plainly (Web Mercator, no tiles) in SupportMapFragment's view; it
// takes no gestures and draws no traffic, my-location dot or info windows. After each camera
// change the move and idle listeners are called on the main thread, as documented.
package com.google.android.gms.maps;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Object> shapes = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveListener cameraMoveListener;
    private View view;

    GoogleMap() {
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * When newLatLngBounds is applied before the view has a size, the stub keeps the current zoom.
     * Google Maps instead throws an IllegalStateException if that update is used before the map
     * has been laid out.
     */
    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, view != null ? view.getWidth() : 0, view != null ? view.getHeight() : 0,
                view != null ? view.getResources().getDisplayMetrics().density : 1f);
        redraw();
        main.post(() -> {
            if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    /**
     * The camera jumps at once and the listeners fire a single time. Google Maps animates the
     * camera over time and calls the move listener repeatedly while it moves.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, shapes, this::redraw);
        shapes.add(marker);
        redraw();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        shapes.add(circle);
        redraw();
        return circle;
    }

    public void clear() {
        shapes.clear();
        redraw();
    }

    /** The plain map draws no traffic layer. */
    public void setTrafficEnabled(boolean enabled) {
    }

    /** The plain map draws no my-location dot. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The plain map takes no gestures, so no marker is ever dragged. */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.cameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.cameraMoveListener = listener;
    }

    void attach(View view) {
        this.view = view;
    }

    private void redraw() {
        if (view != null) {
            view.postInvalidate();
        }
    }

    /** Draws the circles, then the markers by z-index, around the camera target. */
    void draw(Canvas canvas, View view) {
        canvas.drawColor(Color.rgb(0xE8, 0xE8, 0xE0));
        float density = view.getResources().getDisplayMetrics().density;
        double world = 256 * density * Math.pow(2, camera.zoom);
        double cx = x(camera.target) * world;
        double cy = CameraUpdate.mercatorY(camera.target.latitude) * world;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        List<Marker> markers = new ArrayList<>();
        for (Object shape : shapes) {
            if (shape instanceof Circle) {
                Circle c = (Circle) shape;
                float px = (float) (x(c.getCenter()) * world - cx + view.getWidth() / 2.0);
                float py = (float) (CameraUpdate.mercatorY(c.getCenter().latitude) * world - cy + view.getHeight() / 2.0);
                double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(c.getCenter().latitude)) / world;
                float r = (float) (c.getRadius() / metresPerPixel);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(c.getFillColor());
                canvas.drawCircle(px, py, r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(c.getStrokeWidth());
                paint.setColor(c.getStrokeColor());
                canvas.drawCircle(px, py, r, paint);
            } else {
                markers.add((Marker) shape);
            }
        }
        markers.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        paint.setStyle(Paint.Style.FILL);
        for (Marker m : markers) {
            int px = (int) (x(m.getPosition()) * world - cx + view.getWidth() / 2.0);
            int py = (int) (CameraUpdate.mercatorY(m.getPosition().latitude) * world - cy + view.getHeight() / 2.0);
            Drawable icon = m.getIcon() != null ? ContextCompat.getDrawable(view.getContext(), m.getIcon().getResourceId()) : null;
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (32 * density);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (32 * density);
                icon.setBounds(px - w / 2, py - h, px + w / 2, py);
                icon.draw(canvas);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(px, py - 8 * density, 8 * density, paint);
            }
        }
    }

    private static double x(LatLng latLng) {
        return (latLng.longitude + 180.0) / 360.0;
    }
}
