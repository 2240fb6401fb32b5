/*
 * Injects a BottomMenuPresenter into an AttendanceFragment by setting its package-visible
 * presenter field directly.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance;

public final class AttendancePresenterBinder {

    public static void setPresenter(AttendanceFragment screen, BottomMenuPresenter presenter) {
        screen.presenter = presenter;
    }
}
