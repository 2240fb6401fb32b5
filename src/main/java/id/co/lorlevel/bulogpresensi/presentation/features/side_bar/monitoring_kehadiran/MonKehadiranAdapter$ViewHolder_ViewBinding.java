/*
 * Binds the four view fields of one summary row holder to the views with matching ids in that row,
 * and clears them on unbind. Each lookup is required and typed, so a missing id fails when the
 * holder is built, with the field named in the error.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class MonKehadiranAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonKehadiranAdapter.ViewHolder target;

  public MonKehadiranAdapter$ViewHolder_ViewBinding(MonKehadiranAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_nama = Utils.findRequiredViewAsType(source, R.id.tv_nama, "field 'tv_nama'", TextView.class);
    target.tv_hadir = Utils.findRequiredViewAsType(source, R.id.tv_hadir, "field 'tv_hadir'", TextView.class);
    target.tv_absen = Utils.findRequiredViewAsType(source, R.id.tv_absen, "field 'tv_absen'", TextView.class);
    target.lilay = Utils.findRequiredViewAsType(source, R.id.lilay, "field 'lilay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonKehadiranAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nama = null;
    target.tv_hadir = null;
    target.tv_absen = null;
    target.lilay = null;
  }
}
