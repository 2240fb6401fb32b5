/*
 * Looks up each profile view in the source view and stores it in the fragment's fields, then
 * clears those fields again on unbind. A missing id, or a view of the wrong type, fails at
 * construction rather than later when the field is used.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

/**
 * Binds the profile views. Every id must exist in fragment_profile with the listed type.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    // Kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view cannot be cast to the given class.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.iv_foto = Utils.findRequiredViewAsType(source, R.id.iv_foto, "field 'iv_foto'", ImageView.class);
    target.tv_nama = Utils.findRequiredViewAsType(source, R.id.tv_nama, "field 'tv_nama'", TextView.class);
    target.tv_nip = Utils.findRequiredViewAsType(source, R.id.tv_nip, "field 'tv_nip'", TextView.class);
    target.tv_cabang = Utils.findRequiredViewAsType(source, R.id.tv_cabang, "field 'tv_cabang'", TextView.class);
    target.tv_no_hp = Utils.findRequiredViewAsType(source, R.id.tv_no_hp, "field 'tv_no_hp'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_atasan = Utils.findRequiredViewAsType(source, R.id.tv_atasan, "field 'tv_atasan'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of a destroyed layout.
    target.mProgressBar = null;
    target.iv_foto = null;
    target.tv_nama = null;
    target.tv_nip = null;
    target.tv_cabang = null;
    target.tv_no_hp = null;
    target.tv_email = null;
    target.tv_atasan = null;
  }
}
