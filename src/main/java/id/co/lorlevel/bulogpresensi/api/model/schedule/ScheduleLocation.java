/*
 * One scheduled location entry with location, start and end times and address, all bound by Gson
 * as strings.
 */
package id.co.lorlevel.bulogpresensi.api.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleLocation {

    @SerializedName("LOKASI")
    @Expose
    private String location;
    /**
     * Comparing times as text orders them correctly only when both use the same zero-padded
     * format, for example "08:00" before "17:00".
     */
    @SerializedName("JAM_AWAL")
    @Expose
    private String startTime;
    @SerializedName("JAM_AKHIR")
    @Expose
    private String endTime;
    @SerializedName("ALAMAT")
    @Expose
    private String address;

    public String getLocation() {
        return location;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddress() {
        return address;
    }

}
