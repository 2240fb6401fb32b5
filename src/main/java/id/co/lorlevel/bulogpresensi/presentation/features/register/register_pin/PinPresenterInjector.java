/*
 * Assigns a RegisterPinFragment's presenter field directly, from outside the fragment.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_pin;

public final class PinPresenterInjector {
  public static void injectPresenter(RegisterPinFragment fragment,
      RegisterPinPresenter presenter) {
    fragment.presenter = presenter;
  }
}
