package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

/**
 * Writes the field directly, so the activity's presenter cannot be private.
 */
public final class ApprovalRelokasiInjector {
  // Assigns the injected presenter to the activity.
  public static void injectPresenter(ApprovalRelokasiActivity target, ApprovalRelokasiPresenter presenter) {
    target.presenter = presenter;
  }
}
