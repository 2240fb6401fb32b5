/*
 * Binds the activity's annotated view fields. The constructor looks up each id in the source view
 * and assigns it, and unbind nulls them all so the views are not held after teardown.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class ApprovalDaftarUlangActivity_ViewBinding implements Unbinder {
    private ApprovalDaftarUlangActivity target;

    public ApprovalDaftarUlangActivity_ViewBinding(ApprovalDaftarUlangActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view is missing or of another type, naming the
        // field in the message, so one absent id aborts binding.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tv_nama = Utils.findRequiredViewAsType(source, R.id.tv_nama, "field 'tv_nama'", TextView.class);
        target.tv_nip = Utils.findRequiredViewAsType(source, R.id.tv_nip, "field 'tv_nip'", TextView.class);
        target.tv_tanggal = Utils.findRequiredViewAsType(source, R.id.tv_tanggal, "field 'tv_tanggal'", TextView.class);
        target.btn_ya = Utils.findRequiredViewAsType(source, R.id.btn_ya, "field 'btn_ya'", Button.class);
        target.btn_tidak = Utils.findRequiredViewAsType(source, R.id.btn_tidak, "field 'btn_tidak'", Button.class);
    }

    @Override
    public void unbind() {
        ApprovalDaftarUlangActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbar = null;
        target.tvToolbarTitle = null;
        target.tv_nama = null;
        target.tv_nip = null;
        target.tv_tanggal = null;
        target.btn_ya = null;
        target.btn_tidak = null;
    }
}
