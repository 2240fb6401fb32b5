/*
 * Looks up the four login views in the inflated layout and stores them in the fragment's fields,
 * then clears them on unbind. findRequiredViewAsType throws, naming the field, if an id is missing
 * or has the wrong type.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.login;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.etNip = Utils.findRequiredViewAsType(source, R.id.et_nip, "field 'etNip'", AppCompatEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    target.buttonLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'buttonLogin'", TextView.class);
    target.buttonReRegister = Utils.findRequiredViewAsType(source, R.id.tv_btn_re_register, "field 'buttonReRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views once unbound.
    target.etNip = null;
    target.etPassword = null;
    target.buttonLogin = null;
    target.buttonReRegister = null;
  }
}
