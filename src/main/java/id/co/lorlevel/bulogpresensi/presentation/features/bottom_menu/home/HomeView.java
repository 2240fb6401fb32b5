/*
 * Callbacks the home presenters use to push a summary to the screen or to raise the
 * device-identifier and expired-session dialogs; plain messages go through the inherited
 * ResultCallback methods.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.home;

import id.co.lorlevel.bulogpresensi.api.model.attendance.AttendanceSummary;
import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

public interface HomeView extends ResultCallback {

    void showAttendance(AttendanceSummary summary);
    void showImeiError();
    void showSessionError();
}
