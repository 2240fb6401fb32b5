/*
 * One entry of the location list reply, holding four string fields filled by Gson from the
 * upper-case keys named on each field.
 */
package id.co.lorlevel.bulogpresensi.api.response.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationItem {

    @SerializedName("NAMA_LOKASI")
    @Expose
    private String locationName;
    @SerializedName("KETERANGAN")
    @Expose
    private String description;
    @SerializedName("APPROVAL")
    @Expose
    private String approval;
    /**
     * Read as a string like the other fields; a reply that omits this key or sends null leaves it
     * null.
     */
    @SerializedName("ALASAN_TOLAK")
    @Expose
    private String rejectReason;

    public String getLocationName() {
        return locationName;
    }

    public String getDescription() {
        return description;
    }

    public String getApproval() {
        return approval;
    }

    public String getRejectReason() {
        return rejectReason;
    }

}
