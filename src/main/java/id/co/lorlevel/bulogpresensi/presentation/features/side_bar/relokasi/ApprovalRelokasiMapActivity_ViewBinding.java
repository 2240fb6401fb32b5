/*
 * Connects the map screen's toolbar and text views to their fields, and clears them again on
 * unbind.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

/**
 * Automatic generated class by ButterKnife
 */
public class ApprovalRelokasiMapActivity_ViewBinding implements Unbinder {

    private ApprovalRelokasiMapActivity target;

    /**
     * Each view is found by id under source and cast to its field type; ButterKnife throws here if
     * one is missing.
     */
    public ApprovalRelokasiMapActivity_ViewBinding(ApprovalRelokasiMapActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.title_alamat = Utils.findRequiredViewAsType(source, R.id.title_alamat, "field 'title_alamat'", TextView.class);
        target.detail_alamat = Utils.findRequiredViewAsType(source, R.id.detail_alamat, "field 'detail_alamat'", TextView.class);
    }

    @Override
    public void unbind() {
        ApprovalRelokasiMapActivity target = this.target;
        // Nulling target first makes a second unbind throw rather than repeat the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are null after this, so the activity must not touch them again.
        target.mToolbar = null;
        target.toolbar_title = null;
        target.title_alamat = null;
        target.detail_alamat = null;
    }
}
