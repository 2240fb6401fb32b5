/*
 * Holds one row of an attendance summary as Gson parses it, with no setters, so every value comes
 * from the JSON.
 */
package id.co.lorlevel.bulogpresensi.api.model.attendance2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceSummary {

    @Expose
    @SerializedName("PEGAWAI_ID")
    private String employeeId;
    @Expose
    @SerializedName("PERIODE")
    private String period;
    @Expose
    @SerializedName("NAMA_PEGAWAI")
    private String employeeName;
    /**
     * Both counts are Strings, so Gson keeps the JSON value as text. Callers must parse it, for
     * example with Integer.parseInt, before doing arithmetic, and must handle null or non-numeric
     * text.
     */
    @Expose
    @SerializedName("JUMLAH_HADIR")
    private String presentCount;
    @Expose
    @SerializedName("JUMLAH_ABSEN")
    private String absentCount;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getPeriod() {
        return period;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getPresentCount() {
        return presentCount;
    }

    public String getAbsentCount() {
        return absentCount;
    }
}
