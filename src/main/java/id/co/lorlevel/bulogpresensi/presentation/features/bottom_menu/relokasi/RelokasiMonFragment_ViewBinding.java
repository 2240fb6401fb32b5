/*
 * Finds the progress bar, swipe layout, list and add button of a RelokasiMonFragment in its
 * inflated view, and clears them again. Each lookup uses Utils.findRequiredViewAsType, which
 * throws if the id is missing or the view has another type. unbind works once: it clears the
 * target reference before the fields, so a second call throws IllegalStateException.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class RelokasiMonFragment_ViewBinding implements Unbinder {
  private RelokasiMonFragment target;

  public RelokasiMonFragment_ViewBinding(RelokasiMonFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.general_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.general_rc, "field 'mRecyclerView'", RecyclerView.class);
    target.mFab = Utils.findRequiredViewAsType(source, R.id.general_add, "field 'mFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RelokasiMonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFab = null;
  }
}
