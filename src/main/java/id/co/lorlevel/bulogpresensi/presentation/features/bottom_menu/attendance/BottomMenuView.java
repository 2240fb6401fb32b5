/*
 * Screen callbacks used by BottomMenuPresenter: closing the wait indicator, confirming a
 * submission, showing attendance data and plain messages.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance;

import id.co.lorlevel.bulogpresensi.api.model.office.OfficeAttendanceResponse;
import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

public interface BottomMenuView extends ResultCallback {
    void hideLoading();

    void showSubmitSuccess();

    void showAttendance(OfficeAttendanceResponse responseData);

    void showMessage(String message);
}
