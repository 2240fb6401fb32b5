package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.profile;

/**
 * Puts the presenter into the fragment's package-visible field.
 */
public final class ProfileFragmentInjector {

    public static void injectPresenter(ProfileFragment fragment, ProfilePresenter presenter) {
        fragment.presenter = presenter;
    }
}
