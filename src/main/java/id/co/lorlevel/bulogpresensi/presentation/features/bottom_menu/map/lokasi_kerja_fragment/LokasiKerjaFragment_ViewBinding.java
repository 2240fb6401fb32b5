/*
 * Binds the fragment's progress bar, swipe-refresh layout, list and floating button from its root
 * view, then clears them on unbind. Each lookup is required, so a layout missing one of these ids,
 * or holding a view of another type, fails when the binding is made. Unbinding is allowed once:
 * after the target is dropped, a second call throws.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.lokasi_kerja_fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class LokasiKerjaFragment_ViewBinding implements Unbinder {
  private LokasiKerjaFragment target;

  public LokasiKerjaFragment_ViewBinding(LokasiKerjaFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.general_swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.general_rc, "field 'mRecyclerView'", RecyclerView.class);
    target.mFab = Utils.findRequiredViewAsType(source, R.id.general_add, "field 'mFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    LokasiKerjaFragment target = this.target;
    // The target is null only after a previous unbind, so this guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mSwipe = null;
    target.mRecyclerView = null;
    target.mFab = null;
  }
}
