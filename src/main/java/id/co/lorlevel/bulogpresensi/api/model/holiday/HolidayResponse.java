/*
 * Top-level holiday reply: an integer code plus the HolidayItem list that Gson builds from the
 * "result" array. Either is null when its key is missing.
 */
package id.co.lorlevel.bulogpresensi.api.model.holiday;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidayResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("result")
    @Expose
    private List<HolidayItem> result = null;

    public Integer getCode() {
        return code;
    }

    public List<HolidayItem> getResult() {
        return result;
    }

}
