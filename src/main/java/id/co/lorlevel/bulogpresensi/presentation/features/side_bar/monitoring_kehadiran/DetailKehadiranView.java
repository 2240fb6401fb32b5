/*
 * Calls the detail presenter makes on its screen. Failures arrive through onError, which comes
 * from ErrorCallback.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran;

import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceResponse;
import id.co.lorlevel.bulogpresensi.presentation.base.ErrorCallback;

public interface DetailKehadiranView extends ErrorCallback {
    void showDetail(AttendanceResponse response);
    void hideLoading();
}
