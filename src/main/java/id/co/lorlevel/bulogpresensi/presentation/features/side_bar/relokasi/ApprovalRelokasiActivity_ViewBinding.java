/*
 * Connects each annotated view field of ApprovalRelokasiActivity to its view in the inflated
 * layout, and clears them all again on unbind. Binding fails at construction if an id is missing
 * or its view has the wrong type.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

/**
 * Binds the views of activity_approval_relokasi. Every id must exist there with the listed type.
 */
public class ApprovalRelokasiActivity_ViewBinding implements Unbinder {
  private ApprovalRelokasiActivity target;

  /**
   * Every lookup is required, so a missing view throws here, before the activity can use any
   * field.
   */
  public ApprovalRelokasiActivity_ViewBinding(ApprovalRelokasiActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tv_jenis = Utils.findRequiredViewAsType(source, R.id.tv_jenis, "field 'tv_jenis'", TextView.class);
    target.tv_tanggal_awal = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_awal, "field 'tv_tanggal_awal'", TextView.class);
    target.tv_tanggal_akhir = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_akhir, "field 'tv_tanggal_akhir'", TextView.class);
    target.tv_jumlah_hari = Utils.findRequiredViewAsType(source, R.id.tv_jumlah_hari, "field 'tv_jumlah_hari'", TextView.class);
    target.tv_keterangan = Utils.findRequiredViewAsType(source, R.id.tv_keterangan, "field 'tv_keterangan'", TextView.class);
    target.rv_lokasi = Utils.findRequiredViewAsType(source, R.id.rv_lokasi, "field 'rv_lokasi'", RecyclerView.class);
    target.btn_simpan = Utils.findRequiredViewAsType(source, R.id.btn_simpan, "field 'btn_simpan'", Button.class);
  }

  @Override
  public void unbind() {
    ApprovalRelokasiActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first lets the check above catch any later unbind call.
    this.target = null;

    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.tv_jenis = null;
    target.tv_tanggal_awal = null;
    target.tv_tanggal_akhir = null;
    target.tv_jumlah_hari = null;
    target.tv_keterangan = null;
    target.rv_lokasi = null;
    target.btn_simpan = null;
  }
}
