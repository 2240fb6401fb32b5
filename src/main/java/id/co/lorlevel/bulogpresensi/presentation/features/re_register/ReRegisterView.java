/*
 * Screen updates the re-registration presenter calls: loading dismissal, field errors, device
 * check status, and login and error outcomes.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.re_register;

import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

public interface ReRegisterView extends ResultCallback {

    void hideLoading();

    void showUsernameError();

    void showPasswordError();

    void showLoginSuccess();

    void showCheckResult(String status);

    void showLoginError(String message);

    void showError(String message);
}
