/*
 * The callbacks the pin presenter makes on its view after a request.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_pin;

import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

public interface RegisterPinView extends ResultCallback {

    void hideLoading();

    void showError(String message);
}
