/*
 * Connects each text, image and layout field of a relocation request row holder to its view, and
 * clears them on unbind.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

/**
 * Automatic generated class by ButterKnife
 */
public class MonRelokasiAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being filled; it is null after unbind, and a second unbind detects this and throws.
     */
    private MonRelokasiAdapter.ViewHolder target;

    /**
     * Each view is found by id under source and cast to the field type, and ButterKnife throws if
     * one is missing.
     */
    public MonRelokasiAdapter$ViewHolder_ViewBinding(MonRelokasiAdapter.ViewHolder target, View source) {
        this.target = target;
        // Field names and ids do not always match: nomor takes tv_nomor, and below, tv_jumlah_hari
        // takes jumlah_hari.
        target.nomor = Utils.findRequiredViewAsType(source, R.id.tv_nomor, "field 'nomor'", TextView.class);
        target.tv_jenis = Utils.findRequiredViewAsType(source, R.id.tv_jenis, "field 'tv_jenis'", TextView.class);
        target.tv_nama = Utils.findRequiredViewAsType(source, R.id.tv_nama, "field 'tv_nama'", TextView.class);
        target.tv_tanggal_awal = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_awal, "field 'tv_tanggal_awal'", TextView.class);
        target.tv_tanggal_akhir = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_akhir, "field 'tv_tanggal_akhir'", TextView.class);
        target.tv_permohonan = Utils.findRequiredViewAsType(source, R.id.tv_permohonan, "field 'tv_permohonan'", TextView.class);
        target.tv_jumlah_hari = Utils.findRequiredViewAsType(source, R.id.jumlah_hari, "field 'tv_jumlah_hari'", TextView.class);
        target.tv_jumlah_lokasi = Utils.findRequiredViewAsType(source, R.id.tv_jumlah_lokasi, "field 'tv_jumlah_lokasi'", TextView.class);
        target.tv_persetujuan = Utils.findRequiredViewAsType(source, R.id.tv_persetujuan, "field 'tv_persetujuan'", TextView.class);
        target.iv_persetujuan = Utils.findRequiredViewAsType(source, R.id.iv_persetujuan, "field 'iv_persetujuan'", ImageView.class);
        // lilay is the view the holder later listens to for clicks.
        target.lilay = Utils.findRequiredViewAsType(source, R.id.lilay, "field 'lilay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local so the field can be cleared before the views are.
        MonRelokasiAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing every view reference lets the row views go once the holder is unbound.
        target.nomor = null;
        target.tv_jenis = null;
        target.tv_nama = null;
        target.tv_tanggal_awal = null;
        target.tv_tanggal_akhir = null;
        target.tv_permohonan = null;
        target.tv_jumlah_hari = null;
        target.tv_jumlah_lokasi = null;
        target.tv_persetujuan = null;
        target.iv_persetujuan = null;
        target.lilay = null;
    }
}
