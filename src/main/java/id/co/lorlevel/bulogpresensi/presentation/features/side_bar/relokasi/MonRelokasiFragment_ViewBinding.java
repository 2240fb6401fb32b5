/*
 * Wires four views of the fragment's layout into its fields by ID, and clears them again on
 * unbind. The constructor looks up each ID in source and casts it to the field's type.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or has another type. unbind
 * must run once, after the fragment's view is gone.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class MonRelokasiFragment_ViewBinding implements Unbinder {
  private MonRelokasiFragment fragment;

  public MonRelokasiFragment_ViewBinding(MonRelokasiFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    fragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.general_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.general_rc, "field 'mRecyclerView'", RecyclerView.class);
    fragment.mFab = Utils.findRequiredViewAsType(source, R.id.general_add, "field 'mFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MonRelokasiFragment fragment = this.fragment;
    // The fragment reference is nulled on the first unbind, so any second call ends here with an
    // exception.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mProgressBar = null;
    fragment.mSwipeRefreshLayout = null;
    fragment.mRecyclerView = null;
    fragment.mFab = null;
  }
}
