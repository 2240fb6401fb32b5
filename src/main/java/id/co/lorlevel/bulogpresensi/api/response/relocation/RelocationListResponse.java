/*
 * Parses a reply with "message" and "code" and a "result" array whose elements Gson builds as
 * RelocationItem objects.
 */
package id.co.lorlevel.bulogpresensi.api.response.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RelocationListResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Left null when "result" is missing, so check before looping.
     */
    @SerializedName("result")
    @Expose
    private List<RelocationItem> result = null;

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

    public List<RelocationItem> getResult() {
        return result;
    }

}
