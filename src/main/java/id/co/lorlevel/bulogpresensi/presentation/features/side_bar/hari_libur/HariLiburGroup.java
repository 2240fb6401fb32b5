package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur;

import java.util.ArrayList;

/**
 * Month header. date holds the month name, day holds the count label, and items holds that month's
 * holidays. items stays null until setItems is called.
 */
public class HariLiburGroup {

    private String date;
    private String day;
    private ArrayList<HariLiburDetail> items;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setItems(ArrayList<HariLiburDetail> items) {
        this.items = items;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public ArrayList<HariLiburDetail> getItems() {
        return items;
    }
}
