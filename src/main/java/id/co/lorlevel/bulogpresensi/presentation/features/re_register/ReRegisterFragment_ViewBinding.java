/*
 * Looks up the nine views of the re-registration form in the given source and assigns them to
 * ReRegisterFragment's fields, then nulls them all again on unbind. Each lookup is required, so a
 * missing id or a view of an unexpected type fails when binding rather than later at first use.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.re_register;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class ReRegisterFragment_ViewBinding implements Unbinder {
  private ReRegisterFragment target;

  /**
   * Each description string names the field in the error raised when its required view is absent
   * or of the wrong class.
   */
  public ReRegisterFragment_ViewBinding(ReRegisterFragment target, View source) {
    this.target = target;

    target.btnKirimPermohonan = Utils.findRequiredViewAsType(source, R.id.kirim_permohonan, "field 'btnKirimPermohonan'", TextView.class);
    target.status_sudah_terpakai = Utils.findRequiredViewAsType(source, R.id.status_sudah_terpakai, "field 'status_sudah_terpakai'", LinearLayout.class);
    target.status_belum_terpakai = Utils.findRequiredViewAsType(source, R.id.status_belum_terpakai, "field 'status_belum_terpakai'", LinearLayout.class);
    target.layout_check_bottom = Utils.findRequiredViewAsType(source, R.id.layout_check_bottom, "field 'layout_check_bottom'", LinearLayout.class);
    target.layout_check_top = Utils.findRequiredViewAsType(source, R.id.layout_check_top, "field 'layout_check_top'", LinearLayout.class);
    target.btn_check = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btn_check'", TextView.class);
    target.btn_check_again = Utils.findRequiredViewAsType(source, R.id.btn_check_again, "field 'btn_check_again'", TextView.class);
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
  }

  @Override
  public void unbind() {
    ReRegisterFragment target = this.target;
    // A second unbind throws because the first call cleared target. After unbinding, the
    // fragment's view fields are null and must not be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnKirimPermohonan = null;
    target.status_sudah_terpakai = null;
    target.status_belum_terpakai = null;
    target.layout_check_bottom = null;
    target.layout_check_top = null;
    target.btn_check = null;
    target.btn_check_again = null;
    target.et_username = null;
    target.et_password = null;
  }
}
