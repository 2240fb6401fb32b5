/*
 * Wraps a list of relocation requests together with an integer code.
 */
package id.co.lorlevel.bulogpresensi.api.model.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelocationListResponse {

    @Expose
    @SerializedName("code")
    private Integer code;
    /**
     * Null rather than empty when result is absent.
     */
    @Expose
    @SerializedName("result")
    private List<RelocationRequest> result = null;

    public Integer getCode() {
        return code;
    }

    public List<RelocationRequest> getResult() {
        return result;
    }
}
