/*
 * Assigns the given presenter to the fragment's field directly, without going through the app
 * component.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.lokasi_kerja_fragment;

public final class LokasiKerjaFragmentInjector {
	public static void setPresenter(LokasiKerjaFragment fragment, LokasiKerjaPresenter presenter) {
		fragment.presenter = presenter;
	}
}
