/*
 * Wraps a list reply: Gson reads "status" and "code", then builds each object in the "result"
 * array as an ApprovalItem.
 */
package id.co.lorlevel.bulogpresensi.api.response.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ApprovalListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Stays null, not empty, when the reply has no "result" key, so callers must check before
     * iterating.
     */
    @SerializedName("result")
    @Expose
    private List<ApprovalItem> result = null;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public List<ApprovalItem> getResult() {
        return result;
    }

}
