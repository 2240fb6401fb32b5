package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

/**
 * Writes the field directly, so the fragment's presenter cannot be private.
 */
public final class MonRelokasiFragmentInjector {
  // Assigns the injected presenter to the fragment.
  public static void injectPresenter(MonRelokasiFragment target, MonRelokasiPresenter presenter) {
    target.presenter = presenter;
  }
}
