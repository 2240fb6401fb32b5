/*
 * Assigns a given presenter to the activity's package-visible presenter field.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map;

public final class LokasiKerjaMapInjector {
    public static void injectPresenter(LokasiKerjaMapActivity target, LokasiKerjaMapPresenter presenter) {
        target.presenter = presenter;
    }
}
