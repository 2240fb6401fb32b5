/*
 * Holds a reply that has all three of "status", "message" and "code", each read by Gson; any key
 * missing from the JSON leaves its field null.
 */
package id.co.lorlevel.bulogpresensi.api.response.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("code")
    @Expose
    private Integer code;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

}
