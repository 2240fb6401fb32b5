/*
 * Contract the day presenter drives: showDetail receives the full ScheduleResponse, and error
 * messages arrive through ErrorCallback.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil_hari;

import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleResponse;
import id.co.lorlevel.bulogpresensi.presentation.base.ErrorCallback;

public interface LogPresensiDetilHariView extends ErrorCallback {
    void showDetail(ScheduleResponse response);
}
