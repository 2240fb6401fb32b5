/*
 * Connects the activity's toolbar, title, progress bar, swipe layout, list and floating button
 * fields to their views in the activity layout, and clears them again. The constructor looks up
 * each id under the source view and stores the typed view in the activity. unbind sets the same
 * fields to null and forgets the activity, so each binding can be released only once.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil_hari;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class LogPresensiDetilHariActivity_ViewBinding implements Unbinder {
  private LogPresensiDetilHariActivity target;

  public LogPresensiDetilHariActivity_ViewBinding(LogPresensiDetilHariActivity target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when an id is absent from source or has a different
    // widget class. The activity layout must therefore contain all six ids with these types.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.general_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.general_rc, "field 'mRecyclerView'", RecyclerView.class);
    target.mFab = Utils.findRequiredViewAsType(source, R.id.general_add, "field 'mFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    LogPresensiDetilHariActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.mProgressBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFab = null;
  }
}
