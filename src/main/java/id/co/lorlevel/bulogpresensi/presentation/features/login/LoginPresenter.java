/*
 * Runs the login flow: it validates fields, submits credentials, and on success fetches the
 * employee profile and stores the session before routing to the main screen. A "register" status
 * routes to registration instead, with the token and profile fields from the login response.
 * Separately, onResume fetches the latest Android version from the server, saves it and compares
 * it with the built-in version; a newer server version shows an update prompt, otherwise a stored
 * login goes straight to main. onStart unsubscribes all four use cases.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.login;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.LoginRequest;
import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;
import id.co.lorlevel.bulogpresensi.api.response.VersionResponse;
import id.co.lorlevel.bulogpresensi.api.model.employee.Employee;
import id.co.lorlevel.bulogpresensi.api.model.employee.EmployeeResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchSettingVersion;
import id.co.lorlevel.bulogpresensi.api2.CheckRegistration;
import id.co.lorlevel.bulogpresensi.api2.FetchEmployeeProfile;
import id.co.lorlevel.bulogpresensi.api2.Login;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

import java.util.List;

public class LoginPresenter extends BasePresenter<LoginFragmentView, LoginActivityView> {

    private final Login loginUseCase;
    private final ConnectivityChecker connectivity;
    private final FetchEmployeeProfile profileUseCase;
    private final AppPreferences sessionStore;
    private final FetchSettingVersion versionUseCase;
    private final CheckRegistration registrationCheckUseCase;

    public LoginPresenter(Login loginUseCase, ConnectivityChecker connectivity, FetchEmployeeProfile profileUseCase, AppPreferences sessionStore, FetchSettingVersion versionUseCase, CheckRegistration registrationCheckUseCase) {
        this.loginUseCase = loginUseCase;
        this.connectivity = connectivity;
        this.profileUseCase = profileUseCase;
        this.sessionStore = sessionStore;
        this.versionUseCase = versionUseCase;
        this.registrationCheckUseCase = registrationCheckUseCase;
    }

    @Override
    public void onResume() {
        // Each resume fetches the server version again; a failed fetch is ignored and leaves the
        // stored version as it was.
        fetchVersion("1.2.1");
    }


    @Override
    public void onStart() {
        loginUseCase.unsubscribe();
        profileUseCase.unsubscribe();
        versionUseCase.unsubscribe();
        registrationCheckUseCase.unsubscribe();
    }

    public boolean validateNip(String nip) {
        // isBlank treats null, empty and whitespace-only text as missing; the view marks the field
        // and false stops the attempt.
        if (org.apache.commons.lang3.StringUtils.isBlank(nip)) {
            getView().showNipError();
            return false;
        }

        return true;
    }

    public boolean validatePassword(String password) {
        if (org.apache.commons.lang3.StringUtils.isBlank(password)) {
            getView().showPasswordError();
            return false;
        }

        return true;
    }

    public Boolean isOnline() {
        return connectivity.isConnected();
    }

    public void submitLogin(LoginRequest loginRequest, String imei) {
        loginUseCase.execute(loginRequest,
                new BaseUseCase.Callback<LoginResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(LoginResponse loginResponse) {

                        // Code 200 alone is not enough; the status picks the branch: "success"
                        // goes on to the profile fetch, "register" to registration. Anything else,
                        // say code 200 with another status or code 401, shows the failure dialog.
                        if (loginResponse.getCode() == 200 && loginResponse.getStatus()
                                .equals("success")) {

                            // The dialog closes and the success toast shows before the profile is
                            // loaded.
                            getView().showLoginSuccess();


                            fetchUserProfile(loginResponse, imei);

                        } else if (loginResponse.getCode() == 200 && loginResponse.getStatus()
                                .equals("register")) {
                            getView().showError(loginResponse.getMessage());

                            // Takes the device id from loginRequest, not from the imei argument.
                            getRouter().navigateToRegister(loginRequest.getImei(),
                                    loginResponse.getToken(),
                                    loginResponse.getEmployeeName(),
                                    loginResponse.getJobTitle(),
                                    loginResponse.getPhoto());

                        } else {
                            getView().showLoginFailed(loginResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        getView().showLoginFailed(message);
                    }
                });
    }

    public void fetchVersion(String version) {
        // The use case gets an empty string; version is used only after the response, for the
        // comparison.
        versionUseCase.execute("", new BaseUseCase.Callback<VersionResponse>() {
            @Override
            public void onComplete() {}

            @Override
            public void onSuccess(VersionResponse versionResponse) {
                // Only a 200 response saves the server version and runs the comparison; any other
                // code changes nothing.
                if (versionResponse.getCode().equals(200)) {
                    sessionStore.saveVersion(versionResponse.getVersionMobileAndroid());
                    compareVersions(version);
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Worked example: "1.2.1" becomes 1002001 and "1.2.10" becomes 1002010. Since 1002001 < 1002010,
     * an update is requested. Any character other than digits and dots makes Integer.valueOf throw
     * NumberFormatException.
     */
    public void compareVersions(String deviceVersion) {
        // Versions are compared as integers, each of the first three parts taking three digits
        int deviceVersionNumber = versionNumber(deviceVersion);
        int apiVersionNumber = versionNumber(sessionStore.getVersion());
        Log.v("Versi device", String.valueOf(deviceVersionNumber));
        Log.v("Versi Api", String.valueOf(apiVersionNumber));
        // Equal versions count as current. Then a stored session opens the main screen, and
        // without one the login form simply stays.
        if (deviceVersionNumber < apiVersionNumber) {
            getView().showUpdateRequired("" + sessionStore.getVersion());
        } else {
            if(sessionStore.isLoggedIn()){
                getRouter().navigateToMain();
            }
        }
    }

    /**
     * Major, minor and patch as one number, three digits each; a missing part counts as 0, so "0"
     * (no version stored) is 0.
     */
    private static int versionNumber(String version) {
        // split takes a regex, hence the escaped dot; a plain "." would match every character.
        String[] parts = version.split("\\.");
        int number = 0;
        for (int i = 0; i < 3; i++) {
            // Example: "2.5" gives ((0*1000+2)*1000+5)*1000+0 = 2005000. Parts past the third are
            // ignored, and a part of 1000 or more carries into the next place, so "1.1000" equals
            // "2.0".
            number = number * 1000 + (i < parts.length ? Integer.valueOf(parts[i]) : 0);
        }
        return number;
    }

    private void fetchUserProfile(LoginResponse loginResponse, String imei) {
        // The login token authorizes the profile request and is saved only after that request
        // succeeds.
        String token = loginResponse.getToken();
        profileUseCase.execute(token, new BaseUseCase.Callback<EmployeeResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(EmployeeResponse employeeResponse) {

                // A null response or another code stores nothing and shows a message, leaving the
                // user on the login screen.
                if (employeeResponse != null && employeeResponse.getCode() == 200) {
                    // Only the first employee is used; an empty result list throws
                    // IndexOutOfBoundsException at get(0).
                    List<Employee> employees = employeeResponse.getResult();
                    sessionStore
                            .savePhotoAndNip(employees.get(0).getPhoto(), employees.get(0).getEmployeeId());
                    // All session data, imei last, is saved before navigateToMain, so it is in
                    // place before the main screen opens.
                    sessionStore.saveAppToken(token);
                    sessionStore.saveUserInfo(loginResponse.getEmployeeName(),
                            loginResponse.getJobTitle(),
                            employeeResponse.getResult().get(0).getSupervisor(),
                            employeeResponse.getResult().get(0).getSupervisorStatus());
                    sessionStore.saveImei(imei);
                    getRouter().navigateToMain();

                } else {
                    getView().onResult(employeeResponse != null ? employeeResponse.getMessage()
                            : "Maaf ,terjadi kesalahan server  ");
                }
            }

            @Override
            public void onError(String message) {
                getView().onResult(message);
            }
        });
    }

    public String getFcmToken() {
        String fcmToken;
        // A stored token wins; Firebase is asked only when none is stored.
        if (sessionStore.getFcmToken() != null) {
            fcmToken = sessionStore.getFcmToken();
        } else {
            fcmToken = FirebaseInstanceId.getInstance().getToken();
        }
        return fcmToken;
    }
}
