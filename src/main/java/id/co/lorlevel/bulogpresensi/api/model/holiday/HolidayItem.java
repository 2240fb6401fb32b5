/*
 * One holiday entry bound by Gson from upper-case JSON keys. Every value is kept as a string,
 * including month, day and the holiday total, and each is null when its key is absent.
 */
package id.co.lorlevel.bulogpresensi.api.model.holiday;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HolidayItem {

    @SerializedName("BULAN")
    @Expose
    private String month;
    @SerializedName("NAMA_BULAN")
    @Expose
    private String monthName;
    /**
     * A string, so summing totals needs Integer.parseInt on each one. That call throws
     * NumberFormatException on null or non-numeric input.
     */
    @SerializedName("TOTAL_LIBUR")
    @Expose
    private String totalHoliday;
    @SerializedName("NAMA_HARI")
    @Expose
    private String dayName;
    @SerializedName("STATUS")
    @Expose
    private String status;
    @SerializedName("HARI")
    @Expose
    private String day;
    @SerializedName("NAMA")
    @Expose
    private String name;

    public String getMonth() {
        return month;
    }

    public String getMonthName() {
        return monthName;
    }

    public String getTotalHoliday() {
        return totalHoliday;
    }

    public String getDayName() {
        return dayName;
    }

    public String getStatus() {
        return status;
    }

    public String getDay() {
        return day;
    }

    public String getName() {
        return name;
    }
}
