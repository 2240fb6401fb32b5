/*
 * Reply for one day's schedule, giving the message, an integer code, the day name and date as
 * strings, and the ScheduleLocation list from "result".
 */
package id.co.lorlevel.bulogpresensi.api.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("nama_hari")
    @Expose
    private String dayName;
    @SerializedName("tanggal")
    @Expose
    private String date;
    /**
     * Null when the reply lacks "result", while an empty JSON array yields an empty list instead,
     * so the two cases need separate handling.
     */
    @SerializedName("result")
    @Expose
    private List<ScheduleLocation> result = null;

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

    public String getDayName() {
        return dayName;
    }

    public String getDate() {
        return date;
    }

    public List<ScheduleLocation> getResult() {
        return result;
    }

}
