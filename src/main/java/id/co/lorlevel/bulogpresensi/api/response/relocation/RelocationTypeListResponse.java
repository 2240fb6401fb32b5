/*
 * Parses a reply with "status", "code" and a "result" array whose elements become RelocationType
 * objects.
 */
package id.co.lorlevel.bulogpresensi.api.response.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RelocationTypeListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Null if the reply lacks "result"; an empty array gives an empty list, so the two cases
     * differ.
     */
    @SerializedName("result")
    @Expose
    private List<RelocationType> result = null;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public List<RelocationType> getResult() {
        return result;
    }

}
