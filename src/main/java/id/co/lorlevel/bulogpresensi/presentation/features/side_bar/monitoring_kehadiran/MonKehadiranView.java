package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran;

import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceSummary;

import java.util.List;

/**
 * List screen contract for the subordinates' attendance. Errors arrive as text through showError.
 */
public interface MonKehadiranView {

    void showKehadiran(List<AttendanceSummary> data);

    void showError(String message);

    void hideLoading();
}
