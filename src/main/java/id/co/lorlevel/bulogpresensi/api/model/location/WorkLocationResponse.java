/*
 * Wraps a work location reply. Unlike the other responses, it carries a status string instead of
 * an integer code, alongside a message and the list of locations.
 */
package id.co.lorlevel.bulogpresensi.api.model.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkLocationResponse {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when the result key is absent, so check it before iterating.
     */
    @Expose
    @SerializedName("result")
    private List<WorkLocation> result = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<WorkLocation> getResult() {
        return result;
    }
}
