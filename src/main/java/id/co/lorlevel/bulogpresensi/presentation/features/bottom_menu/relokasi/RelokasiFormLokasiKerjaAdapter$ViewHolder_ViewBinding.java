/*
 * Fills the two text views and the delete icon of one location row by id, and nulls them on
 * unbind. It throws if unbind is called twice, since target is cleared on the first call.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class RelokasiFormLokasiKerjaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RelokasiFormLokasiKerjaAdapter.ViewHolder target;

  public RelokasiFormLokasiKerjaAdapter$ViewHolder_ViewBinding(RelokasiFormLokasiKerjaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Runs from ButterKnife.bind in the ViewHolder constructor, so these views are set before the
    // delete click listener is attached.
    target.tvNamaLokasi = Utils.findRequiredViewAsType(source, R.id.tv_nama_lokasi, "field 'tvNamaLokasi'", TextView.class);
    target.tvAlamatLokasi = Utils.findRequiredViewAsType(source, R.id.tv_alamat_lokasi, "field 'tvAlamatLokasi'", TextView.class);
    target.ivBtnDelete = Utils.findRequiredViewAsType(source, R.id.iv_btn_delete, "field 'ivBtnDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    RelokasiFormLokasiKerjaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamaLokasi = null;
    target.tvAlamatLokasi = null;
    target.ivBtnDelete = null;
  }
}
