/*
 * Screen updates the login presenter drives: field errors, the login outcome in three forms and a
 * required update prompt.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.login;

import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

public interface LoginFragmentView extends ResultCallback {

    void showNipError();

    void showPasswordError();

    void showLoginSuccess();

    void showLoginFailed(String message);

    void showError(String message);

    void showUpdateRequired(String newVersion);
}
