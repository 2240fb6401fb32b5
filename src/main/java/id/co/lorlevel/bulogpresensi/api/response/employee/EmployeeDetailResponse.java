/*
 * Holds a reply body that Gson fills by matching the JSON keys "message", "pegawai_id" and "code"
 * to fields; a key absent from the reply leaves its field null.
 */
package id.co.lorlevel.bulogpresensi.api.response.employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeDetailResponse {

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
