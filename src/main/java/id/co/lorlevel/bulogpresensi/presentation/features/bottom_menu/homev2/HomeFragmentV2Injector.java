/*
 * Writes the presenter straight into the fragment's package-visible field, so the fragment has it
 * once this runs.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.homev2;

public final class HomeFragmentV2Injector {

    public static void injectPresenter(HomeFragmentV2 fragment, HomeFragmentV2Presenter presenter) {
        fragment.presenter = presenter;
    }
}
