/*
 * Sends pin verification and code-resend requests through two use cases and turns their results
 * into view and router calls. verifyPin moves on to the photo screen on code 200, while a
 * successful resendCode only hides the loading indicator. For both, a non-200 code or a null
 * result hides the indicator and then goes to showError. The fragment checks the connection first
 * through isOnline, which forwards to the connectivity checker.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_pin;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.PinVerifyRequest;
import id.co.lorlevel.bulogpresensi.api.response.employee.EmployeeDetailResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.VerifyRegistration;
import id.co.lorlevel.bulogpresensi.api2.ResendVerification;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.register.RegisterView;

public class RegisterPinPresenter extends BasePresenter<RegisterPinView, RegisterView> {

    private final VerifyRegistration verifyPinUseCase;
    private final AppPreferences sessionStore;
    private final ConnectivityChecker connectivityChecker;
    private final ResendVerification resendCodeUseCase;

    public RegisterPinPresenter(VerifyRegistration verifyPinUseCase,
                                ResendVerification resendCodeUseCase,
                                AppPreferences sessionStore,
                                ConnectivityChecker connectivityChecker) {
        this.verifyPinUseCase = verifyPinUseCase;
        this.sessionStore = sessionStore;
        this.connectivityChecker = connectivityChecker;
        this.resendCodeUseCase = resendCodeUseCase;
    }


    /**
     * On code 200 the router opens the photo screen with the returned employee id. Any other code
     * goes to showError, and so does a null result, with the server-error text.
     */
    public void verifyPin(PinVerifyRequest pinRequest) {
        verifyPinUseCase.execute(pinRequest, new BaseUseCase.Callback<EmployeeDetailResponse>() {
            @Override
            public void onSuccess(EmployeeDetailResponse result) {
                if (result != null) {
                    if (result.getCode()==200) {
                        getView().hideLoading();
                        // The employee id passed to the photo screen comes from the response, not
                        // from the request.
                        getRouter().showPhotoScreen(result.getEmployeeId());
                    } else {
                        getView().hideLoading();
                        getView().showError(result.getMessage());
                    }
                } else {
                    getView().hideLoading();
                    getView().showError("Maaf ,terjadi kesalahan server  ");
                }
            }

            @Override
            public void onError(String message) {
                getView().hideLoading();
                getView().showError(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests a new code for the employee id. On success only the loading indicator closes, and
     * the screen stays as it is.
     */
    public void resendCode(String employeeId){
        resendCodeUseCase.execute(employeeId, new BaseUseCase.Callback<EmployeeDetailResponse>() {
            @Override
            public void onSuccess(EmployeeDetailResponse result) {
                if (result != null) {
                    if (result.getCode()==200) {
                        getView().hideLoading();
                    } else {
                        getView().hideLoading();
                        getView().showError(result.getMessage());

                    }
                } else {
                    getView().hideLoading();
                    getView().showError("Maaf ,terjadi kesalahan server  ");
                }
            }

            // Here a transport error shows no message: the indicator closes and the user stays on
            // the screen.
            @Override
            public void onError(String message) {
                getView().hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void onResume() {

    }

    /**
     * Cancels any pending verify request when the view starts; the resend use case is not
     * cancelled here.
     */
    @Override
    public void onStart() {
        verifyPinUseCase.unsubscribe();
    }

    public Boolean isOnline() {
        return connectivityChecker.isOnline();
    }

}
