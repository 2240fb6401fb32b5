package id.co.lorlevel.bulogpresensi.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * TimeZoneDB reply; gmtOffset is the offset from UTC in seconds.
 */
public class GmtOffsetResponse {

    @SerializedName("gmtOffset")
    @Expose
    private Integer gmtOffset;

    public Integer getGmtOffset() {
        return gmtOffset;
    }

}
