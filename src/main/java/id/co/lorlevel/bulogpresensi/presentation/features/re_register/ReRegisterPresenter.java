/*
 * Runs the re-registration flow for a ReRegisterView and routes through a ReRegisterNavigator.
 * checkDevice sends the IMEI and passes the returned status to the view. submitRegistration sends
 * the credentials and, on a "register" status, logs in with the same credentials through
 * submitLogin. A successful login leads to loadUserProfile, which stores the profile in
 * AppPreferences before routing to main. Every use-case callback leaves onComplete empty and does
 * its work in onSuccess or onError, and onStart unsubscribes all four use cases.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.re_register;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.ReRegistrationCredentials;
import id.co.lorlevel.bulogpresensi.data.model.LoginRequest;
import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;
import id.co.lorlevel.bulogpresensi.api.response.status.StatusResponse;
import id.co.lorlevel.bulogpresensi.api.model.employee.Employee;
import id.co.lorlevel.bulogpresensi.api.model.employee.EmployeeResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.CheckRegistration;
import id.co.lorlevel.bulogpresensi.api2.FetchEmployeeProfile;
import id.co.lorlevel.bulogpresensi.api2.RequestReRegistration;
import id.co.lorlevel.bulogpresensi.api2.Login;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

import java.util.List;

public class ReRegisterPresenter extends BasePresenter<ReRegisterView, ReRegisterNavigator> {

    private final CheckRegistration checkDeviceUseCase;
    private final Login loginUseCase;
    private final FetchEmployeeProfile profileUseCase;
    private final RequestReRegistration reRegisterUseCase;
    /**
     * Written only after a profile fetch succeeds: photo and employee id, the login token, then
     * name, job title and supervisor data.
     */
    private final AppPreferences sessionStore;
    private final ConnectivityChecker connectivityChecker;

    /**
     * Parameters arrive in a different order from the fields; callers must pass re-registration,
     * profile, login, connectivity, check and preferences in that order.
     */
    public ReRegisterPresenter(RequestReRegistration reRegisterUseCase, FetchEmployeeProfile profileUseCase, Login loginUseCase, ConnectivityChecker connectivityChecker, CheckRegistration checkDeviceUseCase, AppPreferences sessionStore) {
        this.reRegisterUseCase = reRegisterUseCase;
        this.loginUseCase = loginUseCase;
        this.profileUseCase = profileUseCase;
        this.checkDeviceUseCase = checkDeviceUseCase;
        this.sessionStore = sessionStore;
        this.connectivityChecker = connectivityChecker;
    }

    public void submitLogin(LoginRequest request) {
        loginUseCase.execute(request, new BaseUseCase.Callback<LoginResponse>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(LoginResponse response) {

                // Code 200 with "success" loads the profile. Code 200 with "register" shows the
                // message and routes to registration, using the request's IMEI and the response's
                // token, name, job title and photo. Any other code or status, such as 401 with
                // "success", shows a login error.
                if (response.getCode() == 200 && response.getStatus().equals("success")) {
                    getView().showLoginSuccess();
                    loadUserProfile(response);
                } else if (response.getCode() == 200 && response.getStatus().equals("register")) {
                    getView().showError(response.getMessage());
                    getRouter().navigateToRegister(request.getImei(), response.getToken(), response.getEmployeeName(), response.getJobTitle(), response.getPhoto());
                } else {
                    getView().showLoginError(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                getView().showLoginError(message);
            }
        });
    }

    /**
     * Uses the login response's token both to fetch the profile and to store as the app token, and
     * its name and job title for the user info.
     */
    public void loadUserProfile(LoginResponse loginResponse) {
        String token = loginResponse.getToken();
        profileUseCase.execute(token, new BaseUseCase.Callback<EmployeeResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(EmployeeResponse response) {
                // Only the first employee in the result is read; an empty list throws from get(0).
                if (response != null && response.getCode() == 200) {
                    List<Employee> employees = response.getResult();

                    // save data
                    sessionStore.savePhotoAndNip(employees.get(0).getPhoto(), employees.get(0).getEmployeeId());
                    sessionStore.saveAppToken(token);
                    sessionStore.saveUserInfo(
                            loginResponse.getEmployeeName(),
                            loginResponse.getJobTitle(),
                            response.getResult().get(0).getSupervisor(),
                            response.getResult().get(0).getSupervisorStatus()
                    );

                    //router
                    getRouter().navigateToMain();
                } else {
                    // A null response still yields a fixed message instead of failing.
                    getView().onResult(response != null ? response.getMessage() : "Maaf ,terjadi kesalahan server  ");
                }
            }

            @Override
            public void onError(String message) {
                // Errors from the profile fetch reach the user only as a toast; no navigation
                // happens.
                getView().onResult(message);
            }

        });
    }

    public void checkDevice(String imei) {
        checkDeviceUseCase.execute(imei, new BaseUseCase.Callback<StatusResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(StatusResponse response) {
                // Closing the loading dialog first means it goes away on every answer, including
                // unexpected codes.
                getView().hideLoading();

                // 200 and 502 both carry a device status
                if (response.getCode() == 200 || response.getCode() == 502) {
                    // Example: code 502 with status "fail" still reaches showCheckResult, while
                    // code 404 shows only the server message.
                    getView().showCheckResult(response.getStatus());
                } else {
                    getView().onResult(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                getView().hideLoading();
                getView().onResult(message);
            }
        });
    }

    /**
     * The LoginRequest built here is used only when the server answers "register", to log in with
     * the same credentials.
     */
    public void submitRegistration(String imei, String deviceType, String username, String password, String fcmToken) {
        // The registration payload carries no FCM token; that goes only into the login request.
        ReRegistrationCredentials data = new ReRegistrationCredentials();
        data.setImei(imei);
        data.setDeviceType(deviceType);
        data.setUsername(username);
        data.setPassword(password);

        LoginRequest loginRequest = new LoginRequest(username, password, imei, fcmToken);
        reRegisterUseCase.execute(data, new BaseUseCase.Callback<StatusResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(StatusResponse response) {
                getView().hideLoading();

                // "success" and "fail" both return to login. "register" continues through
                // submitLogin. Any other status only dismisses the loading dialog.
                if (response.getStatus().equals("success")) {
                    // Routes to login first; both messages then appear as toasts.
                    getRouter().navigateToLogin();
                    getView().onResult(response.getMessage());
                    getView().onResult("Silakan menunggu verifikasi dari atasan..");

                } else if (response.getStatus().equals("fail")) {
                    getRouter().navigateToLogin();
                    getView().onResult(response.getMessage());
                } else if (response.getStatus().equals("register")) {
                    getView().onResult(response.getMessage());
                    submitLogin(loginRequest);
                }
            }

            @Override
            public void onError(String message) {
                // On failure the dialog closes and the message is shown; the screen stays where it
                // was.
                getView().hideLoading();
                getView().onResult(message);
            }
        });
    }

    @Override
    public void onResume() {

    }

    /**
     * StringUtils.isBlank treats null, empty and whitespace-only text as blank, so a value of two
     * spaces fails and flags the field.
     */
    public boolean validateUsername(String username) {
        if (org.apache.commons.lang3.StringUtils.isBlank(username)) {
            getView().showUsernameError();
            return false;
        } else
            return true;
    }

    public boolean validatePassword(String password) {
        if (org.apache.commons.lang3.StringUtils.isBlank(password)) {
            getView().showPasswordError();
            return false;
        } else
            return true;
    }

    @Override
    public void onStart() {
        reRegisterUseCase.unsubscribe();
        loginUseCase.unsubscribe();
        checkDeviceUseCase.unsubscribe();
        profileUseCase.unsubscribe();
    }

    /**
     * The fragment consults this before submitting, but the device check runs without it.
     */
    public Boolean isOnline() {
        return connectivityChecker.isConnected();
    }

}
