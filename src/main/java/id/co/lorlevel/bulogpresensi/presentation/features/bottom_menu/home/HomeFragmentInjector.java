/*
 * Writes the presenter straight into the fragment's package-visible field, so the fragment has it
 * once this runs.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.home;

public final class HomeFragmentInjector {

    public static void injectPresenter(HomeFragment fragment, HomePresenter presenter) {
        fragment.presenter = presenter;
    }
}
