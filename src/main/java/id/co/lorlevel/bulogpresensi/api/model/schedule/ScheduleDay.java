/*
 * One scheduled day as Gson parses it: the day number is an Integer and the text fields are
 * strings. The clock-out and both auth values are typed as Object, so any JSON shape is accepted
 * for them.
 */
package id.co.lorlevel.bulogpresensi.api.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleDay {

    @SerializedName("HARI")
    @Expose
    private Integer day;
    @SerializedName("PERIODE")
    @Expose
    private String period;
    @SerializedName("NAMA_HARI")
    @Expose
    private String dayName;
    @SerializedName("JAM_MASUK")
    @Expose
    private String clockIn;
    /**
     * As an Object, this holds whatever type Gson's default mapping picks. A JSON string becomes a
     * String, a number becomes a Double (1700 reads as 1700.0), an object becomes a Map and null
     * stays null. Callers therefore check with instanceof before casting.
     */
    @SerializedName("JAM_PULANG")
    @Expose
    private Object clockOut;
    @SerializedName("AUTH_MASUK")
    @Expose
    private Object authClockIn;
    @SerializedName("AUTH_PULANG")
    @Expose
    private Object authClockOut;
    @SerializedName("TERLAMBAT_DESC")
    @Expose
    private String lateDescription;
    @SerializedName("PULANG_CEPAT_DESC")
    @Expose
    private String earlyLeaveDescription;
    @SerializedName("STATUS_RELOKASI")
    @Expose
    private String relocationStatus;

    public Integer getDay() {
        return day;
    }

    public String getPeriod() {
        return period;
    }

    public String getDayName() {
        return dayName;
    }

    public String getClockIn() {
        return clockIn;
    }

    public Object getClockOut() {
        return clockOut;
    }

    public Object getAuthClockIn() {
        return authClockIn;
    }

    public Object getAuthClockOut() {
        return authClockOut;
    }

    public String getLateDescription() {
        return lateDescription;
    }

    public String getEarlyLeaveDescription() {
        return earlyLeaveDescription;
    }

    public String getRelocationStatus() {
        return relocationStatus;
    }
}
