/*
 * One work location as Gson parses it, with id, name, coordinates and radius all held as strings.
 */
package id.co.lorlevel.bulogpresensi.api.model.office;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeLocation {

    @SerializedName("LOKASI_KERJA_ID")
    @Expose
    private String locationId;
    @SerializedName("NAMA_LOKASI")
    @Expose
    private String locationName;
    /**
     * Coordinates stay strings, so they must be parsed before use. Double.parseDouble("-6.2")
     * gives -6.2, while a missing key leaves null, which parseDouble rejects with
     * NullPointerException.
     */
    @SerializedName("LONGITUDE")
    @Expose
    private String longitude;
    @SerializedName("LATITUDE")
    @Expose
    private String latitude;
    @SerializedName("RADIUS")
    @Expose
    private String radius;

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getRadius() {
        return radius;
    }

}
