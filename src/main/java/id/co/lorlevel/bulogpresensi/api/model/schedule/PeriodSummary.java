/*
 * Per-period attendance tally read by Gson: a period code, its description, and present and absent
 * counts, all kept as strings.
 */
package id.co.lorlevel.bulogpresensi.api.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PeriodSummary {
    @SerializedName("PERIODE")
    @Expose
    private String period;
    @SerializedName("PERIODE_DESC")
    @Expose
    private String periodDescription;
    /**
     * Counts are strings, so parse them before adding. Concatenating "20" and "2" gives "202",
     * whereas parsing first gives 22.
     */
    @SerializedName("JUMLAH_HADIR")
    @Expose
    private String presentCount;
    @SerializedName("JUMLAH_ABSEN")
    @Expose
    private String absentCount;

    public String getPeriod() {
        return period;
    }

    public String getPeriodDescription() {
        return periodDescription;
    }

    public String getPresentCount() {
        return presentCount;
    }

    public String getAbsentCount() {
        return absentCount;
    }
}
