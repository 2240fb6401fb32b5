/*
 * Header of a relocation request as Gson fills it: start and end dates, a day count, a type name
 * and a description.
 */
package id.co.lorlevel.bulogpresensi.api.model.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelocationInfo {

    @Expose
    @SerializedName("TANGGAL_AWAL")
    private String startDate;
    @Expose
    @SerializedName("TANGGAL_AKHIR")
    private String endDate;
    /**
     * dayCount is taken from the JSON as its own value. Nothing here derives it from startDate and
     * endDate or checks the two against each other, and the dates stay Strings in whatever format
     * the JSON uses.
     */
    @Expose
    @SerializedName("JUMLAH_HARI")
    private Integer dayCount;
    @Expose
    @SerializedName("NAMA_JENIS_RELOKASI")
    private String relocationTypeName;
    @Expose
    @SerializedName("KETERANGAN")
    private String description;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getDayCount() {
        return dayCount;
    }

    public String getRelocationTypeName() {
        return relocationTypeName;
    }

    public String getDescription() {
        return description;
    }
}
