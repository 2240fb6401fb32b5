/*
 * One entry of a relocation request list as Gson parses it: ids, the employee, the relocation
 * type, a date range and date, a day count and approval fields. The class has getters only, so
 * values come from the JSON alone.
 */
package id.co.lorlevel.bulogpresensi.api.model.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelocationRequest {

    /**
     * Boxed Integer, so it is null when the key is missing.
     */
    @Expose
    @SerializedName("PERMOHONAN_RELOKASI_ID")
    private Integer requestId;
    @Expose
    @SerializedName("PEGAWAI_ID")
    private String employeeId;
    @Expose
    @SerializedName("NAMA_PEGAWAI")
    private String employeeName;
    @Expose
    @SerializedName("NAMA_JENIS_RELOKASI")
    private String relocationTypeName;
    @Expose
    @SerializedName("TANGGAL_AWAL")
    private String startDate;
    @Expose
    @SerializedName("TANGGAL_AKHIR")
    private String endDate;
    @Expose
    @SerializedName("TANGGAL")
    private String date;
    @Expose
    @SerializedName("JUMLAH_HARI")
    private Integer dayCount;
    /**
     * approval and approvalDate are typed Object, so Gson yields a String, Double, Boolean, map or
     * null depending on the JSON value. Callers must check the type before casting.
     */
    @Expose
    @SerializedName("APPROVAL")
    private Object approval;
    @Expose
    @SerializedName("TANGGAL_APPROVAL")
    private Object approvalDate;
    /**
     * A String, unlike the Integer dayCount, so parse it before any arithmetic and handle null.
     */
    @Expose
    @SerializedName("JUMLAH_RELOKASI")
    private String relocationCount;

    public Integer getRequestId() {
        return requestId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getRelocationTypeName() {
        return relocationTypeName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDate() {
        return date;
    }

    public Integer getDayCount() {
        return dayCount;
    }

    public Object getApproval() {
        return approval;
    }

    public Object getApprovalDate() {
        return approvalDate;
    }

    public String getRelocationCount() {
        return relocationCount;
    }
}
