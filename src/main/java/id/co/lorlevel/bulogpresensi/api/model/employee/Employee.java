/*
 * Holds one employee record as Gson parses it, with every field a String, including the identifier
 * and phone number, so no numeric conversion happens. Values are set only through reflection and
 * read back through the getters.
 */
package id.co.lorlevel.bulogpresensi.api.model.employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Employee {

    @Expose
    @SerializedName("PEGAWAI_ID")
    private String employeeId;
    @Expose
    @SerializedName("FOTO")
    private String photo;
    @Expose
    @SerializedName("NAMA")
    private String name;
    @Expose
    @SerializedName("NAMA_CABANG")
    private String branchName;
    @Expose
    @SerializedName("NO_HP")
    private String phoneNumber;
    @Expose
    @SerializedName("EMAIL")
    private String email;
    /**
     * supervisor and supervisorStatus are mapped independently, and nothing here ties one to the
     * other, so either can be null while the other is set.
     */
    @Expose
    @SerializedName("ATASAN")
    private String supervisor;
    @Expose
    @SerializedName("STATUS_ATASAN")
    private String supervisorStatus;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public String getSupervisorStatus() {
        return supervisorStatus;
    }
}
