/*
 * Connects a LogPresensiDetilHariAdapter.ViewHolder to the location, address, arrival and leave
 * views of its row, and clears them again. The constructor looks up each id under the source view
 * and stores the typed view in the holder. unbind sets the same fields to null and forgets the
 * holder, so each binding can be released only once.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil_hari;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class LogPresensiDetilHariAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogPresensiDetilHariAdapter.ViewHolder holder;

  public LogPresensiDetilHariAdapter$ViewHolder_ViewBinding(LogPresensiDetilHariAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from the row layout or the view has another class.
    holder.tvLokasi = Utils.findRequiredViewAsType(source, R.id.tv_lokasi, "field 'tvLokasi'", TextView.class);
    holder.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat, "field 'tvAlamat'", TextView.class);
    holder.waktu_datang = Utils.findRequiredViewAsType(source, R.id.waktu_datang, "field 'waktu_datang'", TextView.class);
    holder.waktu_pulang = Utils.findRequiredViewAsType(source, R.id.waktu_pulang, "field 'waktu_pulang'", TextView.class);
    holder.layout_datang = Utils.findRequiredViewAsType(source, R.id.layout_datang, "field 'layout_datang'", LinearLayout.class);
    holder.layout_pulang = Utils.findRequiredViewAsType(source, R.id.layout_pulang, "field 'layout_pulang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogPresensiDetilHariAdapter.ViewHolder holder = this.holder;
    // A null holder means the bindings were already released, so a second unbind call fails here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvLokasi = null;
    holder.tvAlamat = null;
    holder.waktu_datang = null;
    holder.waktu_pulang = null;
    holder.layout_datang = null;
    holder.layout_pulang = null;
  }
}
