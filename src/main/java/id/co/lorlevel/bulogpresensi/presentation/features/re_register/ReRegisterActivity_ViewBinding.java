/*
 * Looks up the toolbar and its title view in the given source and stores them in
 * ReRegisterActivity's fields. Each lookup is required, so a missing id or a view of another type
 * fails at bind time.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.re_register;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class ReRegisterActivity_ViewBinding implements Unbinder {
  private ReRegisterActivity target;

  public ReRegisterActivity_ViewBinding(ReRegisterActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReRegisterActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitle = null;
  }
}
