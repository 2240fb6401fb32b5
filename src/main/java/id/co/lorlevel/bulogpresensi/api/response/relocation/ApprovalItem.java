/*
 * One element of the approval list reply, mapping the upper-case keys "PEGAWAI_ID_APPROVAL" and
 * "APPROVAL" onto two string fields exposed by getters.
 */
package id.co.lorlevel.bulogpresensi.api.response.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalItem {

    @SerializedName("PEGAWAI_ID_APPROVAL")
    @Expose
    private String approvalEmployeeId;
    @SerializedName("APPROVAL")
    @Expose
    private String approval;

    public String getApprovalEmployeeId() {
        return approvalEmployeeId;
    }

    public String getApproval() {
        return approval;
    }

}
