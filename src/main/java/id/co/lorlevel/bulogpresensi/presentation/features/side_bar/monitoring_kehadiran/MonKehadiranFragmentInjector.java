/*
 * Sets the fragment's presenter field directly, which needs the same package as
 * MonKehadiranFragment.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran;

public final class MonKehadiranFragmentInjector {
  public static void injectPresenter(MonKehadiranFragment target, MonKehadiranPresenter presenter) {
    target.presenter = presenter;
  }
}
