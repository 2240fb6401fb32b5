/*
 * Reply carrying a message, an integer code, clock-in and clock-out strings, and the
 * OfficeLocation list built from "result".
 */
package id.co.lorlevel.bulogpresensi.api.model.office;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfficeAttendanceResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Integer: compare it with equals, or unbox it after a null check. Using == on two
     * Integers compares references outside the small cached range.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("jam_masuk")
    @Expose
    private String clockIn;
    @SerializedName("jam_pulang")
    @Expose
    private String clockOut;
    @SerializedName("result")
    @Expose
    private List<OfficeLocation> result = null;

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

    public String getClockIn() {
        return clockIn;
    }

    public String getClockOut() {
        return clockOut;
    }

    public List<OfficeLocation> getResult() {
        return result;
    }

}
