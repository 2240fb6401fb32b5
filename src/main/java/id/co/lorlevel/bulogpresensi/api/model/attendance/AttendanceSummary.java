/*
 * Holds one attendance summary record that Gson builds from JSON, with each field bound to an
 * upper-case key through @SerializedName. Most values stay as strings, including hours, minutes
 * and counts, so callers parse them before doing arithmetic. Only the two JKK values and the
 * percentage arrive as boxed numbers. Any field whose key is missing or null is left null. Setters
 * on the clock-in, clock-out and scheduled times let callers replace the parsed values, so each
 * getter returns whatever was last set.
 */
package id.co.lorlevel.bulogpresensi.api.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceSummary {

    @SerializedName("BULAN")
    @Expose
    private String month;
    @SerializedName("TAHUN")
    @Expose
    private String year;
    /**
     * Boxed Integer rather than int, so an absent key yields null instead of 0. Unboxing it
     * without a null check throws NullPointerException.
     */
    @SerializedName("NILAI_JKK")
    @Expose
    private Integer jkkValue;
    @SerializedName("NILAI_JKK_SEBENARNYA")
    @Expose
    private Integer actualJkkValue;
    @SerializedName("HADIR")
    @Expose
    private String present;
    @SerializedName("ABSEN")
    @Expose
    private String absent;
    /**
     * Kept as a string. Integer.parseInt turns "15" into 15, but throws NumberFormatException on
     * null, empty or non-numeric text.
     */
    @SerializedName("TERLAMBAT_JAM")
    @Expose
    private String lateHours;
    @SerializedName("TERLAMBAT_MENIT")
    @Expose
    private String lateMinutes;
    /**
     * Boxed Double, so it is null when the key is missing. A JSON number such as 87.5 is stored
     * directly as 87.5.
     */
    @SerializedName("JKK_JKS_PROSENTASE")
    @Expose
    private Double jkkPercentage;
    @SerializedName("JAM_MASUK")
    @Expose
    private String clockIn;
    @SerializedName("JAM_PULANG")
    @Expose
    private String clockOut;
    @SerializedName("JAM_MASUK_KEMARIN")
    @Expose
    private String previousClockIn;
    @SerializedName("JAM_PULANG_KEMARIN")
    @Expose
    private String previousClockOut;
    @SerializedName("JAM_MASUK_SEHARUSNYA")
    @Expose
    private String scheduledClockIn;
    @SerializedName("JAM_PULANG_SEHARUSNYA")
    @Expose
    private String scheduledClockOut;
    @SerializedName("JUMLAH_RELOKASI")
    @Expose
    private String relocationCount;
    @SerializedName("JUMLAH_RE_REGISTRASI")
    @Expose
    private String reRegistrationCount;
    @SerializedName("ATASAN")
    @Expose
    private String superior;
    @SerializedName("JABATAN")
    @Expose
    private String position;

    /**
     * The getter sits before its field, which changes nothing: Java resolves members regardless of
     * order, and Gson binds by annotation, not position.
     */
    public String getEarlyLeaveMinutes() {
        return earlyLeaveMinutes;
    }

    @SerializedName("PULANG_CEPAT_MENIT")
    @Expose
    private String earlyLeaveMinutes;

    public String getEarlyLeaveHours() {
        return earlyLeaveHours;
    }

    @SerializedName("PULANG_CEPAT_JAM")
    @Expose
    private String earlyLeaveHours;


    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;

    /**
     * Overwrites the parsed value, so a later getClockIn returns this string rather than the one
     * from JSON.
     */
    public void setClockIn(String clockIn) {
        this.clockIn = clockIn;
    }

    public String getPosition() {
        return position;
    }

    public void setClockOut(String clockOut) {
        this.clockOut = clockOut;
    }

    public String getMonth() {
        return month;
    }

    public void setScheduledClockIn(String scheduledClockIn) {
        this.scheduledClockIn = scheduledClockIn;
    }

    public String getYear() {
        return year;
    }

    public void setScheduledClockOut(String scheduledClockOut) {
        this.scheduledClockOut = scheduledClockOut;
    }

    public Integer getJkkValue() {
        return jkkValue;
    }

    public Integer getActualJkkValue() {
        return actualJkkValue;
    }

    public String getPresent() {
        return present;
    }

    public String getAbsent() {
        return absent;
    }

    public String getLateHours() {
        return lateHours;
    }

    public String getLateMinutes() {
        return lateMinutes;
    }

    public Double getJkkPercentage() {
        return jkkPercentage;
    }

    public String getClockIn() {
        return clockIn;
    }

    public String getClockOut() {
        return clockOut;
    }

    public String getPreviousClockIn() {
        return previousClockIn;
    }

    public String getPreviousClockOut() {
        return previousClockOut;
    }

    public String getScheduledClockIn() {
        return scheduledClockIn;
    }

    public String getScheduledClockOut() {
        return scheduledClockOut;
    }

    public String getRelocationCount() {
        return relocationCount;
    }

    public String getReRegistrationCount() {
        return reRegistrationCount;
    }

    public String getSuperior() {
        return superior;
    }

}
