/*
 * Binds the fragment layout's progress bar, swipe layout, recycler view and add button into the
 * fragment's fields and releases them in unbind. A lookup fails with an exception naming the field
 * when its id is missing. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class InformasiLogPresensiFragment_ViewBinding implements Unbinder {

    private InformasiLogPresensiFragment target;

    public InformasiLogPresensiFragment_ViewBinding(InformasiLogPresensiFragment target, View source) {
        this.target = target;

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field \'mProgressBar\'", ProgressBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.general_swipe, "field \'mSwipeRefreshLayout\'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.general_rc, "field \'mRecyclerView\'", RecyclerView.class);
        target.mFab = Utils.findRequiredViewAsType(source, R.id.general_add, "field \'mFab\'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        InformasiLogPresensiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so callbacks such as showLogs or
        // onResult must not arrive later.
        target.mProgressBar = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mFab = null;
    }
}
