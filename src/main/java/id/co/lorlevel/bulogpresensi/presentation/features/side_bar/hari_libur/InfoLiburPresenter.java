/*
 * Requests the holiday list with the stored app token and reports back to the fragment, which is
 * the view. On a 200 code it passes the holidays on; otherwise it hides the progress HUD and, on
 * failure, also shows a toast. The connectivity check is exposed so the fragment can decide
 * whether to load at all.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.api.model.holiday.HolidayResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchHolidayInfo;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainView;

public class InfoLiburPresenter extends BasePresenter<InfoLiburView, MainView> {

    private final FetchHolidayInfo hariLiburUseCase;
    private final ConnectivityChecker connectivityChecker;
    private final AppPreferences preferences;

    public InfoLiburPresenter(FetchHolidayInfo hariLiburUseCase, ConnectivityChecker connectivityChecker, AppPreferences preferences) {
        this.connectivityChecker = connectivityChecker;
        this.preferences = preferences;
        this.hariLiburUseCase = hariLiburUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    public void loadHolidays() {
        hariLiburUseCase.execute(preferences.getAppToken(), new BaseUseCase.Callback<HolidayResponse>() {
            @Override
            public void onSuccess(HolidayResponse response) {
                // A non-200 code only hides the indicator shown by the fragment.
                if(response.getCode() == 200){
                    // On a 200 code, hiding the HUD is left to showHolidays, which does so only
                    // for a non-empty list.
                    getView().showHolidays(response.getResult());
                } else {
                    getView().hideProgress();
                }
            }

            @Override
            public void onError(String message) {
                // Hides the HUD first, so it is gone by the time the error toast appears.
                getView().hideProgress();
                getView().onResult(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Delegates to the checker; the fragment calls this before loading and on each resume.
     */
    public Boolean isOnline(){
        return connectivityChecker.isOnline();
    }
}
