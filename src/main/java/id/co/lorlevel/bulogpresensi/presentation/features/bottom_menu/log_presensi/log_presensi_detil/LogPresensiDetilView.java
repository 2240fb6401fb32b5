/*
 * Contract the detail presenter drives: showItems receives the loaded ScheduleDay list,
 * openDayDetail takes a date string, and error messages arrive through ErrorCallback.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil;

import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleDay;
import id.co.lorlevel.bulogpresensi.presentation.base.ErrorCallback;

import java.util.List;

public interface LogPresensiDetilView extends ErrorCallback {
    void showItems(List<ScheduleDay> scheduleDays);

    void openDayDetail(String date);
}
