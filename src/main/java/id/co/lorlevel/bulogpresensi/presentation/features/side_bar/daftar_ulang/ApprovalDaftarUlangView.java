package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang;

import id.co.lorlevel.bulogpresensi.api.response.list.EmployeeAttendance;
import id.co.lorlevel.bulogpresensi.presentation.base.ErrorCallback;

import java.util.List;

/**
 * Callbacks for the approval screen. Error and info text arrive through ErrorCallback.
 */
public interface ApprovalDaftarUlangView extends ErrorCallback{

    void showDetail(List<EmployeeAttendance> employeeAttendance);
    /**
     * Called on every response path of both the detail and the decision request.
     */
    void hideProgress();
    void finishScreen();
}
