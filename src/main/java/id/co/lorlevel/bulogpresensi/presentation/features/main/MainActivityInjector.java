/*
 * Assigns the given presenter directly to MainActivity's package-visible presenter field.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.main;

public final class MainActivityInjector {
  public static void injectPresenter(MainActivity target, MainPresenter presenter) {
    target.presenter = presenter;
  }
}
