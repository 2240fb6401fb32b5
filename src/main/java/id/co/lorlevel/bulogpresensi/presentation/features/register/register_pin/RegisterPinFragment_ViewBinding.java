/*
 * Binds the pin screen's pin input, verify and resend buttons and verification text into a
 * RegisterPinFragment, following ButterKnife's Unbinder contract. The constructor fills the four
 * fields from the root view and throws IllegalStateException if an id is missing. unbind nulls the
 * same four fields and throws if it is called twice.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_pin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.goodiebag.pinview.Pinview;

import id.co.lorlevel.bulogpresensi.R;

public class RegisterPinFragment_ViewBinding implements Unbinder {
  private RegisterPinFragment target;

  public RegisterPinFragment_ViewBinding(RegisterPinFragment target, View source) {
    this.target = target;

    target.mPinview = Utils.findRequiredViewAsType(source, R.id.pinview, "field 'mPinview'", Pinview.class);
    target.btnVerifikasi = Utils.findRequiredViewAsType(source, R.id.btn_verifikasi, "field 'btnVerifikasi'", Button.class);
    target.btnResendCode = Utils.findRequiredViewAsType(source, R.id.btn_resend_code, "field 'btnResendCode'", Button.class);
    target.tvVerifikasi = Utils.findRequiredViewAsType(source, R.id.text_verifikasi, "field 'tvVerifikasi'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterPinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the fragment is dropped first, so a repeated unbind reaches the check above
    // and fails.
    this.target = null;

    target.mPinview = null;
    target.btnVerifikasi = null;
    target.btnResendCode = null;
    target.tvVerifikasi = null;
  }
}
