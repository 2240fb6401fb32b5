/*
 * Binds a MonDaftarUlangAdapter row holder's five view fields from its item view and clears them
 * in unbind. A second unbind throws because target is nulled on the first.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class MonDaftarUlangAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonDaftarUlangAdapter.ViewHolder target;

  public MonDaftarUlangAdapter$ViewHolder_ViewBinding(MonDaftarUlangAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or holds another view type.
    target.tv_nip = Utils.findRequiredViewAsType(source, R.id.tv_nip, "field 'tv_nip'", TextView.class);
    target.tv_nama = Utils.findRequiredViewAsType(source, R.id.tv_nama, "field 'tv_nama'", TextView.class);
    target.tv_tanggal = Utils.findRequiredViewAsType(source, R.id.tv_tanggal, "field 'tv_tanggal'", TextView.class);
    // The status icon field is bound from the layout id img1, not from an id of its own name.
    target.iv_persetujuan = Utils.findRequiredViewAsType(source, R.id.img1, "field 'iv_persetujuan'", ImageView.class);
    target.lilay = Utils.findRequiredViewAsType(source, R.id.lilay, "field 'lilay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonDaftarUlangAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nip = null;
    target.tv_nama = null;
    target.tv_tanggal = null;
    target.iv_persetujuan = null;
    target.lilay = null;
  }
}
