/*
 * Binds the six views the detail activity uses from its root view into the activity's fields and
 * clears them in unbind. Each lookup by id fails with an exception naming the field when that id
 * is absent. unbind can run only once, because it clears target before nulling the fields.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil;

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

public class LogPresensiDetilActivity_ViewBinding implements Unbinder {

    private LogPresensiDetilActivity target;

    public LogPresensiDetilActivity_ViewBinding(LogPresensiDetilActivity target, View source) {
        this.target = target;

        // The toolbar and its title view come first; the remaining four ids are the same ones the
        // list fragment's binding uses.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'mToolbar\'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field \'tvToolbarTitle\'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field \'mProgressBar\'", ProgressBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.general_swipe, "field \'mSwipeRefreshLayout\'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.general_rc, "field \'mRecyclerView\'", RecyclerView.class);
        target.mFab = Utils.findRequiredViewAsType(source, R.id.general_add, "field \'mFab\'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        LogPresensiDetilActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so later calls such as hideProgress or
        // showOfflineMessage would find no views.
        target.mToolbar = null;
        target.tvToolbarTitle = null;
        target.mProgressBar = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mFab = null;
    }
}
