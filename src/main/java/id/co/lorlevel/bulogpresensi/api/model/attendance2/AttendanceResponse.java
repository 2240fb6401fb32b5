/*
 * Wraps one attendance reply: a code and message, the employee name and period, and the list of
 * days, each parsed into an AttendanceDay.
 */
package id.co.lorlevel.bulogpresensi.api.model.attendance2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceResponse {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("nama_pegawai")
    private String employeeName;
    @Expose
    @SerializedName("periode")
    private String period;
    /**
     * Stays null rather than empty when the JSON has no result key or a null value, so callers
     * must check it before iterating.
     */
    @Expose
    @SerializedName("result")
    private List<AttendanceDay> result = null;

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getPeriod() {
        return period;
    }

    public List<AttendanceDay> getResult() {
        return result;
    }
}
