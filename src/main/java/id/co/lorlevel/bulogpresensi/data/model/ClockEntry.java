package id.co.lorlevel.bulogpresensi.data.model;

/**
 * Token, employee id and period of a subordinate's attendance detail, in three text fields.
 */
public class ClockEntry {

    private String clockType;
    private String clockTime;
    private String clockDate;

    public String getClockType() {
        return clockType;
    }

    public String getClockTime() {
        return clockTime;
    }

    public String getClockDate() {
        return clockDate;
    }

    public void setClockType(String clockType) {
        this.clockType = clockType;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }
}
