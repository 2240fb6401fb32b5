/*
 * Binds the photo registration screen's views into a RegisterPhotoFragment's fields, following
 * ButterKnife's Unbinder contract, and clears them again on unbind. The constructor looks up five
 * image views, five text views, the submit control and an info text inside the given root view.
 * unbind nulls those same twelve fields, so the fragment no longer holds views once its layout is
 * gone.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class RegisterPhotoFragment_ViewBinding implements Unbinder {
  private RegisterPhotoFragment target;

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, if the id is not found
   * under source or the view is not of the requested class.
   */
  public RegisterPhotoFragment_ViewBinding(RegisterPhotoFragment target, View source) {
    this.target = target;

    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo_1, "field 'ivPhoto1'", ImageView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo_2, "field 'ivPhoto2'", ImageView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo_3, "field 'ivPhoto3'", ImageView.class);
    target.ivPhoto4 = Utils.findRequiredViewAsType(source, R.id.iv_photo_4, "field 'ivPhoto4'", ImageView.class);
    target.ivPhoto5 = Utils.findRequiredViewAsType(source, R.id.iv_photo_5, "field 'ivPhoto5'", ImageView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'tvText3'", TextView.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'tvText4'", TextView.class);
    target.tvText5 = Utils.findRequiredViewAsType(source, R.id.text_5, "field 'tvText5'", TextView.class);
    // The submit control is bound as a TextView, so btnSubmit offers only TextView behavior.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit_foto, "field 'btnSubmit'", TextView.class);
    target.infoPhoto = Utils.findRequiredViewAsType(source, R.id.info_photo, "field 'infoPhoto'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterPhotoFragment target = this.target;
    // Calling unbind a second time fails fast here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the fragment is dropped before its fields are cleared.
    this.target = null;

    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.ivPhoto3 = null;
    target.ivPhoto4 = null;
    target.ivPhoto5 = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.tvText4 = null;
    target.tvText5 = null;
    target.btnSubmit = null;
    target.infoPhoto = null;
  }
}
