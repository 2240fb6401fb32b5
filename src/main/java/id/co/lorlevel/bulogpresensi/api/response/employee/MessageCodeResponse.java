/*
 * Maps a reply with only "message" and "code"; the code is an Integer, so an absent key yields
 * null and unboxing it would throw.
 */
package id.co.lorlevel.bulogpresensi.api.response.employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageCodeResponse {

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
