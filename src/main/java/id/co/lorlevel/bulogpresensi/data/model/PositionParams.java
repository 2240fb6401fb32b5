/*
 * Coordinates set once in the constructor, with no setters. They stay strings, so nothing here
 * parses or range-checks them.
 */
package id.co.lorlevel.bulogpresensi.data.model;

/**
 * A latitude and a longitude, as text.
 */
public class PositionParams {

    private String latitude;
    private String longitude;

    public PositionParams(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
