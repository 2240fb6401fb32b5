/*
 * Describes a work location parsed by Gson: an id, a name, an address, and its position and radius
 * as text.
 */
package id.co.lorlevel.bulogpresensi.api.model.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkLocation {

    @Expose
    @SerializedName("LOKASI_KERJA_ID")
    private String locationId;
    @Expose
    @SerializedName("NAMA_LOKASI")
    private String locationName;
    /**
     * Coordinates and radius are Strings, so any distance check must parse them first; for
     * example, Double.parseDouble("-6.2") gives -6.2. Null throws NullPointerException and
     * non-numeric text throws NumberFormatException. Gson matches fields by key, so their order
     * here does not matter.
     */
    @Expose
    @SerializedName("LONGITUDE")
    private String longitude;
    @Expose
    @SerializedName("LATITUDE")
    private String latitude;
    @Expose
    @SerializedName("RADIUS")
    private String radius;
    @Expose
    @SerializedName("ALAMAT")
    private String address;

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

    public String getAddress() {
        return address;
    }
}
