/*
 * Fetches the logged-in employee's profile for ProfileFragment. loadProfile sends the stored app
 * token to the use case, and the callback hides the progress on both success and error. It then
 * either shows the first employee of a 200 response or passes the server's or the error's message
 * to onResult. isOnline gives the connectivity checker's answer for the fragment's offline check.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.profile;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.api.model.employee.EmployeeResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchEmployeeProfile;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainView;

/**
 * Loads the logged-in employee's profile (profil_pegawai_json) with the stored app token.
 */
public class ProfilePresenter extends BasePresenter<ProfileView, MainView> {

    private final FetchEmployeeProfile profileUseCase;
    private final AppPreferences preferences;
    private final ConnectivityChecker connectivityChecker;

    public ProfilePresenter(FetchEmployeeProfile profileUseCase, AppPreferences preferences, ConnectivityChecker connectivityChecker) {
        this.profileUseCase = profileUseCase;
        this.preferences = preferences;
        this.connectivityChecker = connectivityChecker;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
        profileUseCase.unsubscribe();
    }

    public void loadProfile() {
        profileUseCase.execute(preferences.getAppToken(), new BaseUseCase.Callback<EmployeeResponse>() {
            @Override
            public void onSuccess(EmployeeResponse response) {
                // Hidden before the branch, so the spinner stops whichever way the response goes.
                getView().hideProgress();
                // Only the first employee of the result is the logged-in one.
                if (response.getCode() == 200 && response.getResult() != null && response.getResult().size() > 0) {
                    getView().showProfile(response.getResult().get(0));
                } else {
                    // A 200 response with a null or empty result also lands here and shows the
                    // response message instead of a profile.
                    getView().onResult(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                getView().hideProgress();
                // Error text from the use case reaches the user as a toast through onResult.
                getView().onResult(message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public Boolean isOnline() {
        // The checker is asked on each call, so the answer reflects the connection at that moment.
        return connectivityChecker.isConnected();
    }
}
