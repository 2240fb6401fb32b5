/*
 * One relocation request entry parsed by Gson from upper-case keys; most values arrive as strings,
 * the id and day count as Integer, and two fields as untyped Object.
 */
package id.co.lorlevel.bulogpresensi.api.response.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelocationItem {

    @SerializedName("PERMOHONAN_RELOKASI_ID")
    @Expose
    private Integer relocationId;
    @SerializedName("NOMOR")
    @Expose
    private String number;
    @SerializedName("TANGGAL")
    @Expose
    private String date;
    @SerializedName("TANGGAL_AWAL")
    @Expose
    private String startDate;
    @SerializedName("TANGGAL_AKHIR")
    @Expose
    private String endDate;
    /**
     * Declared Object, so Gson stores whatever JSON type arrives: a string stays String, a number
     * becomes Double, an object becomes a map, and null stays null; check the type before casting.
     */
    @SerializedName("APPROVAL")
    @Expose
    private Object approval;
    @SerializedName("JUMLAH_HARI")
    @Expose
    private Integer dayCount;
    /**
     * Held as a String even though it is a count, so arithmetic needs parsing first.
     */
    @SerializedName("JUMLAH_RELOKASI")
    @Expose
    private String relocationCount;
    @SerializedName("NAMA_JENIS_RELOKASI")
    @Expose
    private String relocationTypeName;
    /**
     * Typed Object like approval, so the same type check applies before use.
     */
    @SerializedName("TANGGAL_APPROVAL")
    @Expose
    private Object approvalDate;

    public Integer getRelocationId() {
        return relocationId;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Object getApproval() {
        return approval;
    }

    public Integer getDayCount() {
        return dayCount;
    }

    public String getRelocationCount() {
        return relocationCount;
    }

    public String getRelocationTypeName() {
        return relocationTypeName;
    }

    public Object getApprovalDate() {
        return approvalDate;
    }

}
