/*
 * View contract for the form: ResultCallback's message hook plus hideLoading, which closes the
 * submission spinner.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_form;

import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

public interface RegisterFormView extends ResultCallback {
    void hideLoading();
}
