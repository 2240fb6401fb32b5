/*
 * Finds each form view by id, assigns it to the fragment's field, and clears all of them on
 * unbind.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_form;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class RegisterFormFragment_ViewBinding implements Unbinder {
  private RegisterFormFragment target;

  /**
   * Every lookup is required: a view missing from the layout, or of another type, makes the
   * constructor throw with the field name in the message, and the views after it stay unassigned.
   */
  public RegisterFormFragment_ViewBinding(RegisterFormFragment target, View source) {
    this.target = target;

    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.til_phone, "field 'tilPhone'", TextInputLayout.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.cbStatement = Utils.findRequiredViewAsType(source, R.id.cb_statement, "field 'cbStatement'", CheckBox.class);
    target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btn_signup, "field 'btnSignUp'", Button.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", Button.class);
  }

  @Override
  public void unbind() {
    RegisterFormFragment target = this.target;
    // Unbinding twice throws, since the first call drops the target. Clearing the fields stops the
    // fragment from holding its views once unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilPhone = null;
    target.tilEmail = null;
    target.etPhone = null;
    target.etEmail = null;
    target.cbStatement = null;
    target.btnSignUp = null;
    target.btnReset = null;
  }
}
