/*
 * Contract through which the presenter delivers the period summary list; messages go through
 * onResult from ResultCallback.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi;

import id.co.lorlevel.bulogpresensi.api.model.schedule.PeriodSummary;
import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

import java.util.List;

public interface LogPresensiView extends ResultCallback {
    void showLogs(List<PeriodSummary> logs);
}
