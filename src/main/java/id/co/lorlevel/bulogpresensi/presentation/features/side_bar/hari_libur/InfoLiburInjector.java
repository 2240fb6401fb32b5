/*
 * Gives the holiday fragment its presenter through its package-visible field.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur;

public final class InfoLiburInjector {

    public static void inject(InfoLiburFragment fragment, InfoLiburPresenter presenter) {
        fragment.presenter = presenter;
    }

}
