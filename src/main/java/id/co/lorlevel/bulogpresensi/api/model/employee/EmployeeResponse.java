/*
 * Wraps an employee lookup reply: a code, a message and a list of Employee records.
 */
package id.co.lorlevel.bulogpresensi.api.model.employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeResponse {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("code")
    private Integer code;
    /**
     * Null when result is missing, while an empty JSON array gives an empty list. Callers should
     * test both null and size before reading the first element.
     */
    @Expose
    @SerializedName("result")
    private List<Employee> result = null;

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

    public List<Employee> getResult() {
        return result;
    }
}
