/*
 * Gives the approval list fragment its presenter by assigning its package-visible field.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang;

public final class MonDaftarUlangInjector {

    public static void inject(MonDaftarUlangFragment fragment, MonDaftarUlangPresenter presenter) {
        fragment.presenter = presenter;
    }

}
