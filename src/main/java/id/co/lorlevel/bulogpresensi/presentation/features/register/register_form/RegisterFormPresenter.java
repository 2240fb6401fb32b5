/*
 * Sits between the form and the Register use case. It submits the request and turns the callback
 * into view and router calls. It also reads connectivity and the saved device details for the
 * form; device details go through AppPreferences, written by storeDeviceInfo and read by
 * getStoredDeviceInfo.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_form;

import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.Register;
import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.RegistrationRequest;
import id.co.lorlevel.bulogpresensi.api.response.employee.EmployeeResponse;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.register.RegisterView;

public class RegisterFormPresenter
    extends BasePresenter<RegisterFormView, RegisterView> {

  private final Register registerUseCase;
  private final AppPreferences prefs;
  private final ConnectivityChecker networkChecker;

  public RegisterFormPresenter(Register registerUseCase,
      AppPreferences preferences,
      ConnectivityChecker networkChecker) {

    this.registerUseCase = registerUseCase;
    this.prefs = preferences;
    this.networkChecker = networkChecker;
  }

  @Override public void onResume() {

  }

  public void submitRegistration(RegistrationRequest request) {
    registerUseCase.execute(request, new BaseUseCase.Callback<EmployeeResponse>() {
      @Override public void onComplete() {

      }

      @Override public void onSuccess(EmployeeResponse response) {
        // Only code 200 counts as success, and its employee id opens the PIN step. Any other code
        // shows the server's message.
        if (response != null && response.getCode() == 200) {
          getView().hideLoading();
          getRouter().showPinScreen(response.getEmployeeId());
        } else {
          getView().hideLoading();
          // A null response uses the fixed fallback text instead of calling getMessage.
          getView().onResult(response != null ? response.getMessage() : "Maaf ,terjadi kesalahan server  ");
        }
      }

      // Every outcome closes the spinner before showing text, so the form is usable again after a
      // failure.
      @Override public void onError(String message) {
        getView().hideLoading();
        getView().onResult(message);
      }
    });
  }

  /**
   * Uses the same preference slot that getStoredDeviceInfo reads back.
   */
  public void storeDeviceInfo(String deviceInfo) {
    prefs.saveDeviceInfo(deviceInfo);
  }

  @Override public void onStart() {
    // Drops any subscription left on the use case each time the screen starts.
    registerUseCase.unsubscribe();
  }

  public Boolean isOnline() {
    return networkChecker.isConnected();
  }

  public String getStoredDeviceInfo() {
    return prefs.getDeviceInfo();
  }
}
