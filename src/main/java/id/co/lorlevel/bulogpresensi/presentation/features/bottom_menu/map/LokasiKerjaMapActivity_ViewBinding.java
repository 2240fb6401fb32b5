/*
 * Binds the activity's toolbar and four text views to views found by id in a source view, and
 * clears them again on unbind. The constructor fills all five fields. unbind nulls them and its
 * own target, so a binding can be unbound once.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class LokasiKerjaMapActivity_ViewBinding implements Unbinder {
    private LokasiKerjaMapActivity target;

    public LokasiKerjaMapActivity_ViewBinding(LokasiKerjaMapActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id and casts the view to the given class; a missing
        // view or a wrong type throws, and the message names the quoted field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tvOfficeName = Utils.findRequiredViewAsType(source, R.id.kantorpusat, "field 'tvOfficeName'", TextView.class);
        target.tvOfficeAddress = Utils.findRequiredViewAsType(source, R.id.alamatpusat, "field 'tvOfficeAddress'", TextView.class);
        target.tvMyAddress = Utils.findRequiredViewAsType(source, R.id.alamatanda, "field 'tvMyAddress'", TextView.class);
    }

    @Override
    public void unbind() {

        LokasiKerjaMapActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.toolbar_title = null;
        target.tvOfficeName = null;
        target.tvOfficeAddress = null;
        target.tvMyAddress = null;
    }
}
