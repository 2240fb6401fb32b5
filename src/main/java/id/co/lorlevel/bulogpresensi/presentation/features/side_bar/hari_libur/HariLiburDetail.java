package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur;

/**
 * One holiday row. date holds the day of month, day holds the day name, and description holds the
 * status. Description has no getter, so it is never read back.
 */
public class HariLiburDetail {

    private String name;
    private String date;
    private String day;
    private String description;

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

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
