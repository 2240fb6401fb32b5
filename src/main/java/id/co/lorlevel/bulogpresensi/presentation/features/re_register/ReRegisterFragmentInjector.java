/*
 * Sets the presenter field of a ReRegisterFragment directly, without a setter or constructor.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.re_register;

public final class ReRegisterFragmentInjector {
  public static void injectPresenter(ReRegisterFragment target, ReRegisterPresenter presenter) {
    target.presenter = presenter;
  }
}
