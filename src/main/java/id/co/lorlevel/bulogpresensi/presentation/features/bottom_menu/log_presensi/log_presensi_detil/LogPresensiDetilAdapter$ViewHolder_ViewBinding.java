/*
 * Connects each view field of a LogPresensiDetilAdapter.ViewHolder to its child view in the row
 * layout, and clears those fields again. The constructor looks up every id in the given source
 * view and stores the typed view in the holder. unbind sets the same fields to null and drops the
 * holder reference, so each binding can be released only once.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class LogPresensiDetilAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogPresensiDetilAdapter.ViewHolder target;

  public LogPresensiDetilAdapter$ViewHolder_ViewBinding(LogPresensiDetilAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is not found under source or the view is not
    // the requested class, so any layout change must keep these ids and widget types.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvCiVal = Utils.findRequiredViewAsType(source, R.id.tv_ci_val, "field 'tvCiVal'", TextView.class);
    target.tvCoVal = Utils.findRequiredViewAsType(source, R.id.tv_co_val, "field 'tvCoVal'", TextView.class);
    target.ivCi = Utils.findRequiredViewAsType(source, R.id.iv_ci, "field 'ivCi'", ImageView.class);
    target.ivCo = Utils.findRequiredViewAsType(source, R.id.iv_co, "field 'ivCo'", ImageView.class);
    target.iv_status_relokasi = Utils.findRequiredViewAsType(source, R.id.status_relokasi, "field 'iv_status_relokasi'", ImageView.class);
    target.lilay = Utils.findRequiredViewAsType(source, R.id.lilay, "field 'lilay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogPresensiDetilAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released, so a second unbind call throws here
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvDay = null;
    target.tvCiVal = null;
    target.tvCoVal = null;
    target.ivCi = null;
    target.ivCo = null;
    target.iv_status_relokasi = null;
    target.lilay = null;
  }
}
