/*
 * Parses a reply carrying "status" and "message" rather than a numeric code, with its "result"
 * array turned into LocationItem objects by Gson.
 */
package id.co.lorlevel.bulogpresensi.api.response.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LocationListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when "result" is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("result")
    @Expose
    private List<LocationItem> result = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LocationItem> getResult() {
        return result;
    }

}
