/*
 * Gives the approval activity its presenter by writing the presenter into the activity's
 * package-visible field.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang;

public final class ApprovalDaftarUlangInjector {

    public static void inject(ApprovalDaftarUlangActivity activity, ApprovalDaftarUlangPresenter presenter) {
        activity.presenter = presenter;
    }

}
