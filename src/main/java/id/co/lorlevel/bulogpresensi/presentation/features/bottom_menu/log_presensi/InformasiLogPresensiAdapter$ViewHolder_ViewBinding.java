/*
 * Wires an adapter row's views into its ViewHolder and clears them again. The constructor looks up
 * four views by id in the row's root view and stores each one in the matching ViewHolder field;
 * unbind reverses this and may run only once.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class InformasiLogPresensiAdapter$ViewHolder_ViewBinding implements Unbinder {

    private InformasiLogPresensiAdapter.ViewHolder target;

    public InformasiLogPresensiAdapter$ViewHolder_ViewBinding(InformasiLogPresensiAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is absent
        // from the row, so a row layout lacking any of these ids cannot be bound.
        target.periode = Utils.findRequiredViewAsType(source, R.id.periode_field, "field \'periode\'", TextView.class);
        target.jumlah_hadir = Utils.findRequiredViewAsType(source, R.id.jumlah_hadir, "field \'jumlah_hadir\'", TextView.class);
        target.jumlah_absen = Utils.findRequiredViewAsType(source, R.id.jumlah_absen, "field \'jumlah_absen\'", TextView.class);
        target.lilay = Utils.findRequiredViewAsType(source, R.id.lilay, "field \'lilay\'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InformasiLogPresensiAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.periode = null;
        target.jumlah_hadir = null;
        target.jumlah_absen = null;
        target.lilay = null;
    }
}
