/*
 * Assigns the given presenter directly to the fragment's package-visible presenter field.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.login;

public final class LoginFragmentInjector {
  public static void injectPresenter(LoginFragment target,
                                     LoginPresenter presenter) {
    target.presenter = presenter;
  }
}
