/*
 * Binds the fragment's expandable list field from the inflated layout and clears it on unbind.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class InfoLiburFragment_ViewBinding implements Unbinder {
  private InfoLiburFragment target;

  public InfoLiburFragment_ViewBinding(InfoLiburFragment target, View source) {
    this.target = target;

    // Fails if the layout lacks this id or the view is not an ExpandableListView.
    target.informasi_libur = Utils.findRequiredViewAsType(source, R.id.informasi_libur, "field 'informasi_libur'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    InfoLiburFragment target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informasi_libur = null;
  }
}
