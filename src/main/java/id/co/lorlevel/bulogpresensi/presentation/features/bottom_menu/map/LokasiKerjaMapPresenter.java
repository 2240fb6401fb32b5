/*
 * Presenter for the work-location map screen. Its constructor receives a connectivity checker, the
 * FetchGmtOffset use case and app preferences. The activity gets it by injection and calls
 * setRouter on it before asking for its map.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.api2.FetchGmtOffset;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

public class LokasiKerjaMapPresenter extends BasePresenter<Object, Object> {

    private final ConnectivityChecker connectivity;
    private final FetchGmtOffset timeZoneUseCase;
    private final AppPreferences prefs;

    public LokasiKerjaMapPresenter(ConnectivityChecker connectivity,
                                   FetchGmtOffset timeZoneUseCase,
                                   AppPreferences prefs) {
        this.connectivity = connectivity;
        this.timeZoneUseCase = timeZoneUseCase;
        this.prefs = prefs;
    }

    @Override
    public void onResume() {
    }

    /**
     * Each start calls unsubscribe on the FetchGmtOffset use case. onResume does nothing.
     */
    @Override
    public void onStart() {
        timeZoneUseCase.unsubscribe();
    }
}
