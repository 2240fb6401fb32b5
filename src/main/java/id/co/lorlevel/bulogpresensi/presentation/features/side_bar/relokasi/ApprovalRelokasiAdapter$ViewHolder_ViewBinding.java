/*
 * Connects each view field of an approval row holder to its view in the row layout, then lets the
 * holder drop those references again. The constructor must run before the holder touches any of
 * these fields, and unbind ends the link once.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

/**
 * Automatic generated class by ButterKnife
 */
public class ApprovalRelokasiAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields are filled; unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private ApprovalRelokasiAdapter.ViewHolder target;

    /**
     * Each lookup finds the view by id under source and casts it to the field's type; ButterKnife
     * throws if a required view is missing, so a layout without one of these ids fails here rather
     * than later.
     */
    public ApprovalRelokasiAdapter$ViewHolder_ViewBinding(ApprovalRelokasiAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tv_nama_lokasi = Utils.findRequiredViewAsType(source, R.id.tv_nama_lokasi, "field 'tv_nama_lokasi'", TextView.class);
        target.tv_alamat_lokasi = Utils.findRequiredViewAsType(source, R.id.tv_alamat_lokasi, "field 'tv_alamat_lokasi'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", CheckBox.class);
        target.bottommenu = Utils.findRequiredViewAsType(source, R.id.bottommenu, "field 'bottommenu'", RelativeLayout.class);
        target.alasan = Utils.findRequiredViewAsType(source, R.id.alasan, "field 'alasan'", EditText.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", TextView.class);
        target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", TextView.class);
        target.status_ditolak = Utils.findRequiredViewAsType(source, R.id.status_ditolak, "field 'status_ditolak'", RelativeLayout.class);
        target.address_menu = Utils.findRequiredViewAsType(source, R.id.address_menu, "field 'address_menu'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ApprovalRelokasiAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the holder's view references means the views are no longer reachable through
        // it.
        target.tv_nama_lokasi = null;
        target.tv_alamat_lokasi = null;
        target.status = null;
        target.bottommenu = null;
        target.alasan = null;
        target.btn_submit = null;
        target.btn_edit = null;
        target.status_ditolak = null;
        target.address_menu = null;
    }
}
