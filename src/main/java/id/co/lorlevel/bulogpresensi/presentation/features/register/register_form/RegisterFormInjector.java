package id.co.lorlevel.bulogpresensi.presentation.features.register.register_form;

/**
 * Injector class.
 */
public final class RegisterFormInjector {

  /** Injector method. Injects presenter into field in the target object. */
  public static void injectPresenter(RegisterFormFragment target, RegisterFormPresenter presenter) {
    // Writes the presenter field directly; it must run before the fragment uses presenter.
    target.presenter = presenter;
  }
}
