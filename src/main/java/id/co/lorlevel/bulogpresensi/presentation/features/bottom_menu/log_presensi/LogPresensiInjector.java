/*
 * Assigns a presenter to the fragment's package-private presenter field from the same package.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi;

public final class LogPresensiInjector {

    public static void injectPresenter(InformasiLogPresensiFragment fragment, LogPresensiPresenter presenter) {
        fragment.presenter = presenter;
    }
}
