/*
 * The callbacks the photo presenter makes on its view after an upload.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_photo;

import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

public interface RegisterPhotoView extends ResultCallback {

    void hideLoading();

    void deletePhotoFiles();
}
