package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.api2.FetchGmtOffset;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

/**
 * Presenter for the map screen; after injection the activity calls setRouter with itself.
 */
public class LokasiKerjaMapPresenter extends BasePresenter<Object, Object> {

    private final ConnectivityChecker dataSource;
    private final FetchGmtOffset preferenceManager;
    private final AppPreferences apiService;

    public LokasiKerjaMapPresenter(ConnectivityChecker dataSource,
                                   FetchGmtOffset preferenceManager,
                                   AppPreferences apiService) {
        this.dataSource = dataSource;
        this.preferenceManager = preferenceManager;
        this.apiService = apiService;
    }

    @Override
    public void onResume() {
    }

    /**
     * Each start calls unsubscribe on the FetchGmtOffset held as preferenceManager. onResume does
     * nothing.
     */
    @Override
    public void onStart() {
        preferenceManager.unsubscribe();
    }
}
