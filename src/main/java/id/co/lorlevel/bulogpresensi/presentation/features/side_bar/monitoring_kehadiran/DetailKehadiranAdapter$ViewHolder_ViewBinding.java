/*
 * Binds the eight view fields of one attendance-day row holder to the views with matching ids
 * inside that row, and clears them on unbind. Each lookup is required and typed, so a row layout
 * lacking one of these ids, or holding another view class under it, fails when the holder is
 * built, with the field named in the error.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class DetailKehadiranAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailKehadiranAdapter.ViewHolder target;

  public DetailKehadiranAdapter$ViewHolder_ViewBinding(DetailKehadiranAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The source is the row view the holder was constructed with, so the ids must exist in that
    // row layout.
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
    DetailKehadiranAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one drops the target reference.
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
