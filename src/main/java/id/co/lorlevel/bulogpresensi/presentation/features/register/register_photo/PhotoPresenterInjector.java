/*
 * Assigns a RegisterPhotoFragment's presenter field directly, from outside the fragment's own
 * code.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_photo;

public final class PhotoPresenterInjector {
  public static void injectPresenter(final RegisterPhotoFragment fragment,
      RegisterPhotoPresenter presenter) {
    fragment.presenter = presenter;
  }
}
