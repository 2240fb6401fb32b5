/*
 * Gson fills these fields from the login reply by their serialized names, and each getter returns
 * the field as read. A key that is absent from the reply leaves its field null.
 */
package id.co.lorlevel.bulogpresensi.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to login_json. With status "register" it also carries the registration token and the
 * employee's name, job title and photo.
 */
public class LoginResponse {

    /**
     * Boxed Integer, so a reply without a code key gives null rather than 0, and unboxing
     * getCode() would then throw.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("nama")
    @Expose
    private String employeeName;
    @SerializedName("jabatan")
    @Expose
    private String jobTitle;
    @SerializedName("foto")
    @Expose
    private String photo;

    public Integer getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getPhoto() {
        return photo;
    }

}
