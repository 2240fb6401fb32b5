/*
 * Wraps an attendance-summary reply: a string status and message, a top-level superior value, and
 * the AttendanceSummary records that Gson fills from the "result" array.
 */
package id.co.lorlevel.bulogpresensi.api.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceSummaryResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("atasan")
    @Expose
    private String superior;
    @SerializedName("result")
    @Expose
    private List<AttendanceSummary> result = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AttendanceSummary> getResult() {
        return result;
    }

    public String getSuperior() {
        return superior;
    }
}
