/*
 * The contract the holiday presenter uses to deliver holidays and messages and to signal that
 * progress should be hidden.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur;

import id.co.lorlevel.bulogpresensi.api.model.holiday.HolidayItem;
import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

import java.util.List;

public interface InfoLiburView extends ResultCallback{

    void showHolidays(List<HolidayItem> holidays);

    void hideProgress();
}
