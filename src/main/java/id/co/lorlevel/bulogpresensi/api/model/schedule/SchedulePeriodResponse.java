/*
 * Reply for schedule periods: a message, an integer code and the PeriodSummary list from "result".
 * Gson leaves each one null when its key is absent.
 */
package id.co.lorlevel.bulogpresensi.api.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchedulePeriodResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("result")
    @Expose
    private List<PeriodSummary> result = null;

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

    public List<PeriodSummary> getResult() {
        return result;
    }

}
