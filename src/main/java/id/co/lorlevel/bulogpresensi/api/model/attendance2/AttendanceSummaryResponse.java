/*
 * Wraps a summary reply as an integer code plus a list of AttendanceSummary rows.
 */
package id.co.lorlevel.bulogpresensi.api.model.attendance2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceSummaryResponse {

    @Expose
    @SerializedName("code")
    private Integer code;
    /**
     * Null rather than empty when result is absent, so check it before use.
     */
    @Expose
    @SerializedName("result")
    private List<AttendanceSummary> result = null;

    public Integer getCode() {
        return code;
    }

    public List<AttendanceSummary> getResult() {
        return result;
    }
}
