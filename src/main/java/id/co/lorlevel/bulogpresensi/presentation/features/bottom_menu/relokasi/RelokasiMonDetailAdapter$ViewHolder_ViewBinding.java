/*
 * Fills the five view fields of a RelokasiMonDetailAdapter.ViewHolder from its row view and clears
 * them again. The constructor looks up each id in source and casts it to the declared type.
 * Utils.findRequiredViewAsType throws if a view is missing and uses the quoted field name in its
 * message. unbind may run once: it drops the target reference first, so a second call throws
 * IllegalStateException.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class RelokasiMonDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RelokasiMonDetailAdapter.ViewHolder target;

  public RelokasiMonDetailAdapter$ViewHolder_ViewBinding(RelokasiMonDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.alasan_penolakan = Utils.findRequiredViewAsType(source, R.id.alasan_penolakan, "field 'alasan_penolakan'", TextView.class);
    target.bottommenu = Utils.findRequiredViewAsType(source, R.id.bottommenu, "field 'bottommenu'", LinearLayout.class);
    target.title_alamat = Utils.findRequiredViewAsType(source, R.id.title_alamat, "field 'title_alamat'", TextView.class);
    target.detail_alamat = Utils.findRequiredViewAsType(source, R.id.detail_alamat, "field 'detail_alamat'", TextView.class);
    target.ivPersetujuan = Utils.findRequiredViewAsType(source, R.id.iv_persetujuan, "field 'ivPersetujuan'", ImageView.class);
  }

  @Override
  public void unbind() {
    RelokasiMonDetailAdapter.ViewHolder target = this.target;
    // Because this.target is nulled before the fields, a repeated unbind fails here instead of
    // writing to a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alasan_penolakan = null;
    target.bottommenu = null;
    target.title_alamat = null;
    target.detail_alamat = null;
    target.ivPersetujuan = null;
  }
}
