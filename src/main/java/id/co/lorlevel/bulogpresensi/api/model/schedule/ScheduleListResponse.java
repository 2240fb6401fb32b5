/*
 * Reply for a schedule list: a message, an integer code and the ScheduleDay entries from "result".
 * Gson leaves the list null when that key is missing, so callers null-check before iterating.
 */
package id.co.lorlevel.bulogpresensi.api.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleListResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("result")
    @Expose
    private List<ScheduleDay> result = null;

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

    public List<ScheduleDay> getResult() {
        return result;
    }

}
