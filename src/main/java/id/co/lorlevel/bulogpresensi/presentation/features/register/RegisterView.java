/*
 * Router contract the registration activity fulfils: steps switch screens, finish registration, or
 * read launch data.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register;

import id.co.lorlevel.bulogpresensi.api.response.employee.RegistrationData;

public interface RegisterView {
    void showPinScreen(String employeeId);

    void showPhotoScreen(String employeeId);

    void navigateToMain();

    RegistrationData getRegisterData();

    String getDeviceImei();
}
