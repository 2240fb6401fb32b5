/*
 * Holds one day of an attendance report as Gson builds it from a JSON object. The class has no
 * setters or constructor, so values arrive only through Gson's reflection and the getters simply
 * hand them back. Four fields are typed Object, so their runtime type follows the JSON value
 * rather than a fixed Java type.
 */
package id.co.lorlevel.bulogpresensi.api.model.attendance2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceDay {

    /**
     * Boxed Integer, so it stays null when the key is missing, and unboxing it into an int would
     * then throw NullPointerException.
     */
    @Expose
    @SerializedName("HARI")
    private Integer dayNumber;
    @Expose
    @SerializedName("NAMA_HARI")
    private String dayName;
    /**
     * Typed Object, so Gson stores a JSON string as String, a number as Double, an object as a map
     * and null or an absent key as null. Callers must check the type before casting, and the same
     * applies to the next three Object fields.
     */
    @Expose
    @SerializedName("JAM_MASUK")
    private Object checkInTime;
    @Expose
    @SerializedName("JAM_PULANG")
    private Object checkOutTime;
    @Expose
    @SerializedName("AUTH_MASUK")
    private Object checkInAuth;
    @Expose
    @SerializedName("AUTH_PULANG")
    private Object checkOutAuth;
    @Expose
    @SerializedName("TERLAMBAT_DESC")
    private String lateDescription;
    @Expose
    @SerializedName("PULANG_CEPAT_DESC")
    private String earlyLeaveDescription;
    @Expose
    @SerializedName("STATUS_RELOKASI")
    private String relocationStatus;

    public Integer getDayNumber() {
        return dayNumber;
    }

    public String getDayName() {
        return dayName;
    }

    public Object getCheckInTime() {
        return checkInTime;
    }

    public Object getCheckOutTime() {
        return checkOutTime;
    }

    public Object getCheckInAuth() {
        return checkInAuth;
    }

    public Object getCheckOutAuth() {
        return checkOutAuth;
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
