/*
 * Wraps a relocation detail reply: a code, a message and a single RelocationData object rather
 * than a list.
 */
package id.co.lorlevel.bulogpresensi.api.model.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelocationDetailResponse {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("code")
    private Integer code;
    /**
     * Null when result is missing, so getResult().getDetails() needs a null check at both levels.
     */
    @Expose
    @SerializedName("result")
    private RelocationData result;

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

    public RelocationData getResult() {
        return result;
    }

}
