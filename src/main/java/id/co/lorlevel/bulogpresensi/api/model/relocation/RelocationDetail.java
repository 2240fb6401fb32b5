/*
 * Holds one location row of a relocation request. Fields with SerializedName come from the JSON,
 * while the three new* fields have no annotations and are meant to be filled through their
 * setters. This lets a caller record a replacement position and name beside the original latitude,
 * longitude and locationName. approvalDetail is the one mapped field that also has a setter.
 */
package id.co.lorlevel.bulogpresensi.api.model.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelocationDetail {

    @Expose
    @SerializedName("PERMOHONAN_RELOKASI_DETIL_ID")
    private Integer relocationDetailId;
    @Expose
    @SerializedName("NAMA_LOKASI")
    private String locationName;
    @Expose
    @SerializedName("KETERANGAN")
    private String description;
    @Expose
    @SerializedName("LATITUDE")
    private String latitude;
    @Expose
    @SerializedName("LONGITUDE")
    private String longitude;
    @Expose
    @SerializedName("ApprovalDetil")
    private String approvalDetail;
    /**
     * Without Expose, these three fields are skipped by a Gson built with
     * excludeFieldsWithoutExposeAnnotation. A default Gson reads and writes them under their own
     * field names. Like the original coordinates they are Strings, so they need the same parsing
     * before use.
     */
    private String newLatitude;
    private String newLongitude;
    private String newLocationName;

    public String getNewLocationName() {
        return newLocationName;
    }

    public void setNewLocationName(String newLocationName) {
        this.newLocationName = newLocationName;
    }

    public String getNewLongitude() {
        return newLongitude;
    }

    public void setNewLongitude(String newLongitude) {
        this.newLongitude = newLongitude;
    }

    public String getNewLatitude() {
        return newLatitude;
    }

    public void setNewLatitude(String newLatitude) {
        this.newLatitude = newLatitude;
    }

    public Integer getRelocationDetailId() {
        return relocationDetailId;
    }

    /**
     * Replaces the value parsed from ApprovalDetail, so if this object is serialized again, the
     * new value is the one written.
     */
    public void setApprovalDetail(String approvalDetail) {
        this.approvalDetail = approvalDetail;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getDescription() {
        return description;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getApprovalDetail() {
        return approvalDetail;
    }
}
