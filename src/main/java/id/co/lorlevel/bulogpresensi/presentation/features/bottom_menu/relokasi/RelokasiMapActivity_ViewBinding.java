/*
 * Binds the six views that RelokasiMapActivity uses: the constructor looks each one up by id in
 * the given root view and assigns it to the activity field of the same name, and unbind later
 * clears those fields. findRequiredViewAsType fails with the quoted field name in its message when
 * a view is missing or has another type, so a layout without one of these ids stops the
 * constructor. The target reference is kept only so that unbind can reach the fields, and unbind
 * drops it.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.common.VerticalSeekBar;

public class RelokasiMapActivity_ViewBinding implements Unbinder {
    private RelokasiMapActivity target;

    /**
     * Runs once per bind; all six ids must exist in source.
     */
    public RelokasiMapActivity_ViewBinding(RelokasiMapActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.input_search = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'input_search'", AutoCompleteTextView.class);
        target.btnSetLokasi = Utils.findRequiredViewAsType(source, R.id.btn_set_lokasi, "field 'btnSetLokasi'", Button.class);
        target.icon_clear = Utils.findRequiredViewAsType(source, R.id.icon_clear, "field 'icon_clear'", ImageView.class);
        target.btn_current_location = Utils.findRequiredViewAsType(source, R.id.btn_current_location, "field 'btn_current_location'", LinearLayout.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", VerticalSeekBar.class);
    }

    @Override
    public void unbind() {
        RelokasiMapActivity target = this.target;
        // A second unbind throws because the target reference is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.input_search = null;
        target.btnSetLokasi = null;
        target.icon_clear = null;
        target.btn_current_location = null;
        target.seekBar = null;
    }
}
