/*
 * Gives the map screen the connectivity state and the position stored in AppPreferences. Latitude
 * and longitude are read as strings and parsed to doubles on each call. The time-zone use case is
 * only unsubscribed, on every start; no method here executes it.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import id.co.lorlevel.bulogpresensi.api2.FetchGmtOffset;
import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

public class RelokasiMapPresenter extends BasePresenter<Object, Object> {
    private final ConnectivityChecker connectivity;
    private final AppPreferences userSession;
    private final FetchGmtOffset timeZoneUseCase;

    public RelokasiMapPresenter(ConnectivityChecker connectivity,
                                FetchGmtOffset timeZoneUseCase, AppPreferences userSession) {
        this.connectivity = connectivity;
        this.timeZoneUseCase = timeZoneUseCase;
        this.userSession = userSession;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {
        timeZoneUseCase.unsubscribe();
    }
    public Boolean isConnected() {
        return connectivity.isConnected();
    }

    /**
     * Whether a position is stored for getLatitude and getLongitude to read.
     */
    public boolean hasPosition(){
        return userSession.getCurrentLatitude() != null && userSession.getCurrentLongitude() != null;
    }

    /**
     * Call only after hasPosition returns true. Double.parseDouble throws NullPointerException on
     * null and NumberFormatException on text that is not a number; getLongitude has the same rule.
     */
    public double getLatitude(){
        return Double.parseDouble(userSession.getCurrentLatitude());
    }

    public double getLongitude(){
        return  Double.parseDouble(userSession.getCurrentLongitude());
    }
}
