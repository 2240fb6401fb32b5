/*
 * Finds the progress bar, swipe layout, recycler view and add button in the source view and stores
 * them into ListAlarmFragment's fields, then clears them on unbind. Each lookup throws, naming the
 * field, if its id is missing or the view has another type, so the fragment does not continue with
 * a null field after binding.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class ListAlarmFragment_ViewBinding implements Unbinder {
  private ListAlarmFragment target;

  public ListAlarmFragment_ViewBinding(ListAlarmFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.general_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.general_rc, "field 'mRecyclerView'", RecyclerView.class);
    target.mFab = Utils.findRequiredViewAsType(source, R.id.general_add, "field 'mFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ListAlarmFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping its old view hierarchy reachable after
    // unbind.
    target.mProgressBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFab = null;
  }
}
