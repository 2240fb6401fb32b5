/*
 * Writes the given presenter into the day-detail activity's presenter field and does nothing else.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil_hari;

public final class LogPresensiDetilHariInjector {
    public static void injectPresenter(LogPresensiDetilHariActivity target, LogPresensiDetilHariPresenter presenter) {
        target.presenter = presenter;
    }
}
