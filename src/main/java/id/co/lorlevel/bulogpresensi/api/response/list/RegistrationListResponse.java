/*
 * Gson maps the reply's code and its result array, turning each element into a RegistrationItem; a
 * reply without result leaves the list null, not empty.
 */
package id.co.lorlevel.bulogpresensi.api.response.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Re-registration requests waiting for the supervisor's approval.
 */
public class RegistrationListResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("result")
    @Expose
    private List<RegistrationItem> result;

    public Integer getCode() {
        return code;
    }

    public List<RegistrationItem> getResult() {
        return result;
    }

}
