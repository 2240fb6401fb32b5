/*
 * Uploads the registration photos and, on success, fetches the employee profile to finish sign-up.
 * submitPhotos passes the ImageFiles to the upload use case, and every outcome shows a message on
 * the view. Only code 200 also deletes the photo files and calls loadEmployeeProfile. That lookup
 * takes its token from the router's registration data. It saves the employee's photo, id, token
 * and user info in the session store, then asks the router to open the main screen. The view and
 * router are read through BasePresenter getters only when the callbacks fire.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_photo;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.ImageFiles;
import id.co.lorlevel.bulogpresensi.api.model.employee.Employee;
import id.co.lorlevel.bulogpresensi.api.model.employee.EmployeeResponse;
import id.co.lorlevel.bulogpresensi.api.response.employee.MessageCodeResponse;
import id.co.lorlevel.bulogpresensi.api.response.employee.RegistrationData;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchEmployeeProfile;
import id.co.lorlevel.bulogpresensi.api2.UploadRegistrationPhoto;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.register.RegisterView;

import java.util.List;

public class RegisterPhotoPresenter  extends BasePresenter<RegisterPhotoView, RegisterView> {

    private final UploadRegistrationPhoto registerPhotoUseCase;
    private final AppPreferences sessionStore;
    private final ConnectivityChecker connectivityChecker;
    private final FetchEmployeeProfile profileUseCase;

    public RegisterPhotoPresenter(UploadRegistrationPhoto registerPhotoUseCase,
                                  FetchEmployeeProfile profileUseCase,
                                  AppPreferences sessionStore,
                                  ConnectivityChecker connectivityChecker) {
        this.registerPhotoUseCase = registerPhotoUseCase;
        this.sessionStore = sessionStore;
        this.connectivityChecker = connectivityChecker;
        this.profileUseCase = profileUseCase;
    }

    /**
     * Every branch below calls hideLoading before it shows a message, so the indicator closes
     * whatever the outcome.
     */
    public void submitPhotos(ImageFiles imageFiles) {
        registerPhotoUseCase.execute(imageFiles, new BaseUseCase.Callback<MessageCodeResponse>() {
            @Override
            public void onSuccess(MessageCodeResponse result) {
                if (result != null) {
                    // Only code 200 counts as success. The server message is shown either way, but
                    // only success deletes the photo files and starts the employee lookup.
                    if (result.getCode() == 200) {
                        getView().hideLoading();
                        getView().onResult(result.getMessage());
                        getView().deletePhotoFiles();
                        // This runs after deletePhotoFiles and reads the registration data from the
                        // router.
                        loadEmployeeProfile();
                    } else {
                        getView().hideLoading();
                        getView().onResult(result.getMessage());
                    }
                } else {
                    getView().hideLoading();
                    // A null response is handled as a server error and shows this fixed text.
                    getView().onResult("Maaf ,terjadi kesalahan server  ");
                }
            }

            @Override
            public void onError(String message) {
                // A transport error shows the use case's message as is; no files are deleted and
                // no profile lookup follows.
                getView().hideLoading();
                getView().onResult(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void onResume() {

    }


    @Override
    public void onStart() {
        // Cancels any pending upload and profile request when the view starts.
        registerPhotoUseCase.unsubscribe();
        profileUseCase.unsubscribe();

    }


    public Boolean isOnline() {
        return connectivityChecker.isOnline();
    }

    /**
     * Looks up the employee with the registration token. On code 200 it stores the photo, employee
     * id, token and user info, then asks the router to open the main screen.
     */
    public void loadEmployeeProfile(){
        // The router's registration data supplies the token for this lookup and also the name and
        // position saved on success.
        final RegistrationData data = getRouter().getRegisterData();
        final String token = data.getToken();
        profileUseCase.execute(token, new BaseUseCase.Callback<EmployeeResponse>() {
            @Override
            public void onSuccess(EmployeeResponse result) {
                // Both a null result and a non-200 code go to the else branch. hideLoading is not
                // called there because submitPhotos has already closed the indicator.
                if (result != null && result.getCode() == 200) {
                    List<Employee> employees = result.getResult();
                    // Only the first employee in the result is used, and an empty list throws
                    // IndexOutOfBoundsException here.
                    sessionStore.savePhotoAndNip(employees.get(0).getPhoto(),employees.get(0).getEmployeeId());
                    sessionStore.saveAppToken(token);
                    // Name and position come from the registration data; the supervisor and
                    // supervisor status come from the first employee in the response.
                    sessionStore.saveUserInfo(data.getName(), data.getPosition(), result.getResult().get(0).getSupervisor(), result.getResult().get(0).getSupervisorStatus());
                    // Navigation comes last, after the session already holds the token and the
                    // user info.
                    getRouter().navigateToMain();
                } else {
                    getView().onResult(result != null ? result.getMessage() : "Maaf ,terjadi kesalahan server  ");
                }
            }

            @Override
            public void onError(String message) {
                getView().onResult(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
