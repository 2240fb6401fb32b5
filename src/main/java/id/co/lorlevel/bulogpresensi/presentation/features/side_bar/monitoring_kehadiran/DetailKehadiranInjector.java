/*
 * Sets the activity's presenter field directly to the given presenter, without any checks.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran;

public final class DetailKehadiranInjector {
  public static void injectPresenter(DetailKehadiranActivity target, DetailKehadiranPresenter presenter) {
    target.presenter = presenter;
  }
}
