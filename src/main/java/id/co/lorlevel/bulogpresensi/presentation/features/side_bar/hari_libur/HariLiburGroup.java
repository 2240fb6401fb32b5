package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur;

import java.util.ArrayList;

/**
 * Month header. monthName holds the month's name, totalHoliday the count label, and items that
 * month's holidays. items stays null until setItems is called.
 */
public class HariLiburGroup {

    private String monthName;
    private String totalHoliday;
    private ArrayList<HariLiburDetail> items;

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public void setItems(ArrayList<HariLiburDetail> items) {
        this.items = items;
    }

    public String getTotalHoliday() {
        return totalHoliday;
    }

    public void setTotalHoliday(String totalHoliday) {
        this.totalHoliday = totalHoliday;
    }

    public ArrayList<HariLiburDetail> getItems() {
        return items;
    }
}
