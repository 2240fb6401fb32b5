/*
 * Same two keys as MessageCodeResponse in the employee package, "message" and "code", mapped by
 * Gson and exposed through getters.
 */
package id.co.lorlevel.bulogpresensi.api.response.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("code")
    @Expose
    private Integer code;

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

}
