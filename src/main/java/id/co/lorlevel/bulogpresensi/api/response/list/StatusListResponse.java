/*
 * Gson maps code, status and a result array whose elements become EmployeeAttendance entries.
 */
package id.co.lorlevel.bulogpresensi.api.response.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Detail of one re-registration request, and the reply to the decision on it.
 */
public class StatusListResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Kept as the raw string from the reply.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null, not an empty list, when the reply has no result key.
     */
    @SerializedName("result")
    @Expose
    private List<EmployeeAttendance> result;

    public Integer getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public List<EmployeeAttendance> getResult() {
        return result;
    }

}
