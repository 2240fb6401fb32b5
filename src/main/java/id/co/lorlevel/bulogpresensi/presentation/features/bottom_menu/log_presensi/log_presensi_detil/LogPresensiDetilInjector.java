/*
 * Writes the given presenter into the activity's presenter field and does nothing else.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil;

public final class LogPresensiDetilInjector {
    public static void injectPresenter(LogPresensiDetilActivity target, LogPresensiDetilPresenter presenter) {
        target.presenter = presenter;
    }
}
