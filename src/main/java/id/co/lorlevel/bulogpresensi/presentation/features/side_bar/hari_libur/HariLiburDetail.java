package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur;

/**
 * One holiday row. date holds the day of month, dayName the day's name, and status the holiday's
 * status. Status has no getter, so it is never read back.
 */
public class HariLiburDetail {

    private String name;
    private String date;
    private String dayName;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
