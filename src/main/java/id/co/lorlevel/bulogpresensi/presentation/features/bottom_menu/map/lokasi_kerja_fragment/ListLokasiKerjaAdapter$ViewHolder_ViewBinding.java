/*
 * Binds the five views of one work-location row onto a ListLokasiKerjaAdapter.ViewHolder and
 * clears them again on unbind. The constructor looks each view up by id in the row's root view,
 * checks its type and writes it into the holder's package-level field. Each lookup is required, so
 * a row layout lacking one of these ids, or with a view of another type, fails when the holder is
 * built.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.lokasi_kerja_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class ListLokasiKerjaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListLokasiKerjaAdapter.ViewHolder target;

  public ListLokasiKerjaAdapter$ViewHolder_ViewBinding(ListLokasiKerjaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_office_name, "field 'mName'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.tv_office_distance, "field 'mDistance'", TextView.class);
    target.alamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat, "field 'alamat'", TextView.class);
    target.lilay = Utils.findRequiredViewAsType(source, R.id.lilay, "field 'lilay'", LinearLayout.class);
    target.icon_map = Utils.findRequiredViewAsType(source, R.id.icon_map, "field 'icon_map'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListLokasiKerjaAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the first call nulls the target, so a second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the views are cleared, so this binding no longer
    // holds the holder.
    this.target = null;

    target.mName = null;
    target.mDistance = null;
    target.alamat = null;
    target.lilay = null;
    target.icon_map = null;
  }
}
