/*
 * Binds the eleven views of one RelokasiMonAdapter row into the ViewHolder fields of the same
 * names: the constructor finds each one by id in the row's root view and assigns it, and unbind
 * sets them all back to null. Each lookup goes through findRequiredViewAsType, which fails with
 * the quoted field name in its message when the row layout lacks the id or the view has another
 * type, so every row layout must carry all eleven ids. The ViewHolder is held only until unbind,
 * which drops that reference, so a second unbind throws.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class RelokasiMonAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RelokasiMonAdapter.ViewHolder target;

    /**
     * Ten lookups expect TextView or ImageView; detil_persetujuan must be a LinearLayout.
     */
    public RelokasiMonAdapter$ViewHolder_ViewBinding(RelokasiMonAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvNomor = Utils.findRequiredViewAsType(source, R.id.tv_nomor, "field 'tvNomor'", TextView.class);
        target.tvJenis = Utils.findRequiredViewAsType(source, R.id.tv_jenis, "field 'tvJenis'", TextView.class);
        target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tv_tanggal, "field 'tvTanggal'", TextView.class);
        target.tvTanggalAwal = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_awal, "field 'tvTanggalAwal'", TextView.class);
        target.tvTanggalAkhir = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_akhir, "field 'tvTanggalAkhir'", TextView.class);
        target.tvJumlahHari = Utils.findRequiredViewAsType(source, R.id.tv_jumlah_hari, "field 'tvJumlahHari'", TextView.class);
        target.textPersetujuan = Utils.findRequiredViewAsType(source, R.id.textPersetujuan, "field 'textPersetujuan'", TextView.class);
        target.tv_persetujuan = Utils.findRequiredViewAsType(source, R.id.tv_persetujuan, "field 'tv_persetujuan'", TextView.class);
        target.detil_persetujuan = Utils.findRequiredViewAsType(source, R.id.detil_persetujuan, "field 'detil_persetujuan'", LinearLayout.class);
        target.ivPersetujuan = Utils.findRequiredViewAsType(source, R.id.iv_persetujuan, "field 'ivPersetujuan'", ImageView.class);
        target.tvJumlahLokasi = Utils.findRequiredViewAsType(source, R.id.tv_jumlah_lokasi, "field 'tvJumlahLokasi'", TextView.class);
    }

    @Override
    public void unbind() {
        RelokasiMonAdapter.ViewHolder target = this.target;
        // Guards against a second unbind once the target reference has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNomor = null;
        target.tvJenis = null;
        target.tvTanggal = null;
        target.tvTanggalAwal = null;
        target.tvTanggalAkhir = null;
        target.tvJumlahHari = null;
        target.textPersetujuan = null;
        target.tv_persetujuan = null;
        target.detil_persetujuan = null;
        target.ivPersetujuan = null;
        target.tvJumlahLokasi = null;
    }
}
