/*
 * Carries the same three keys as EmployeeDetailResponse, read by Gson into fields that have
 * getters but no setters, so code outside the class only reads them, and absent keys stay null.
 */
package id.co.lorlevel.bulogpresensi.api.response.employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("pegawai_id")
    @Expose
    private String employeeId;
    @SerializedName("code")
    @Expose
    private Integer code;

    public String getMessage() {
        return message;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public Integer getCode() {
        return code;
    }

}
