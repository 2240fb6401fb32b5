/*
 * Loads the re-registration requests awaiting approval, using the stored app token. The list goes
 * to the fragment, which is the view, and the count goes as text to the main screen, which is the
 * router, for its title. The connectivity check is exposed so the fragment can decide whether to
 * load at all.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.api.response.list.RegistrationListResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchReRegistrationApprovals;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainView;

public class MonDaftarUlangPresenter extends BasePresenter<MonDaftarUlangView, MainView> {

    private final FetchReRegistrationApprovals monDaftarUlangUseCase;

    private final ConnectivityChecker connectivityChecker;

    private final AppPreferences preferences;

    public MonDaftarUlangPresenter(FetchReRegistrationApprovals monDaftarUlangUseCase, ConnectivityChecker connectivityChecker,AppPreferences preferences) {
        this.monDaftarUlangUseCase = monDaftarUlangUseCase;
        this.connectivityChecker = connectivityChecker;
        this.preferences =preferences;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    public void loadList() {
        monDaftarUlangUseCase.execute(preferences.getAppToken(), new BaseUseCase.Callback<RegistrationListResponse>() {
            @Override
            public void onSuccess(RegistrationListResponse response) {
                // Only a 200 code changes anything; other codes leave the screen as it was. The
                // list is shown first and the count second, so 5 items give "5".
                if(response.getCode() == 200){
                    getView().showApprovals(response.getResult());
                    getRouter().updateDaftarUlangTitle(String.valueOf(response.getResult().size()));

                }
            }

            @Override
            public void onError(String message) {
                // A failure's message appears as a toast through the fragment's onResult.
                getView().onResult(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns the checker's answer boxed as a Boolean.
     */
    public Boolean isOnline(){
        return connectivityChecker.isOnline();
    }
}
