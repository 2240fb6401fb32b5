/*
 * Hands a RelokasiMapPresenter to a RelokasiMapActivity by writing its presenter field directly.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

public final class RelokasiMapInjector {

    public static void injectPresenter(RelokasiMapActivity target, RelokasiMapPresenter presenter) {
        target.presenter = presenter;
    }
 
}
