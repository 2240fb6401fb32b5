package id.co.lorlevel.bulogpresensi.api.location;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

/**
 * A place on the attendance map: an office (or the user's own position) with its allowed radius
 * in metres and its marker icon. The geofence radius starts as that radius and is overwritten
 * with the measured distance when the place is found in range.
 */
public class PresenceLocation {

    private final double latitude;
    private final double longitude;
    private final String address;
    private final Integer radius;
    private final String id;
    private Integer geofenceRadius;
    private BitmapDescriptor marker;

    public PresenceLocation(double latitude, double longitude, String address, Integer radius, String id) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.radius = radius;
        this.id = id;
        this.geofenceRadius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The allowed radius in metres.
     */
    public Integer getRadius() {
        return radius;
    }

    /**
     * The location id given to the constructor.
     */
    public String getId() {
        return id;
    }

    public Integer getGeofenceRadius() {
        return geofenceRadius;
    }

    public void setGeofenceRadius(int geofenceRadius) {
        this.geofenceRadius = geofenceRadius;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    /**
     * The marker icon.
     */
    public BitmapDescriptor getMarker() {
        return marker;
    }

    public void setMarker(BitmapDescriptor marker) {
        this.marker = marker;
    }
}
