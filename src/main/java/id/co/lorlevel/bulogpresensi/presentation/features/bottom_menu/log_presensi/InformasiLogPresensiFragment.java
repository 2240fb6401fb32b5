/*
 * Shows attendance period summaries in a list and opens the detail of a tapped period. After
 * injection in initViews, onActivityCreated makes the hosting MainActivity the presenter's router
 * and starts the first load if online. The presenter answers through showLogs with the list or
 * through onResult with a message. Pulling to refresh goes through reloadLogs, and a tapped row
 * comes back through onSelected, which asks the router to open that period's log detail.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.schedule.PeriodSummary;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

import java.util.List;

@Layout(layoutRes = R.layout.fragment_recyclerview_global)
public class InformasiLogPresensiFragment extends BaseButterKnifeFragment implements BaseRecyclerAdapter.Listener, LogPresensiView {
    /**
     * Package-private so LogPresensiInjector can assign it; it is set during initViews and used by
     * each load, refresh and route call.
     */
    LogPresensiPresenter presenter;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.general_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.general_rc)
    RecyclerView mRecyclerView;
    @BindView(R.id.general_add)
    FloatingActionButton mFab;
    private InformasiLogPresensiAdapter adapter;
    /**
     * Cached in onActivityCreated for the router and toolbar calls.
     */
    private MainActivity mainActivity;

    public static InformasiLogPresensiFragment newInstance() {
        return new InformasiLogPresensiFragment();
    }

    /**
     * Pull-to-refresh path. The presenter resets to the first page before loading. When offline,
     * a snackbar is shown and the refresh indicator stops.
     */
    private void reloadLogs() {
        if (presenter.isOnline()) {
            presenter.reload();
        } else {
            showOfflineMessage();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, group, savedInstanceState);
        // mFab is used right after super.onCreateView, so that call must already have inflated and
        // bound the layout; the add button is hidden on this screen.
        mFab.setVisibility(View.GONE);

        mSwipeRefreshLayout.setOnRefreshListener(() -> reloadLogs());

        return view;
    }

    @Override
    protected void initViews() {
        // presenter stays null until this injection runs, so nothing may call the presenter before
        // it.
        getAppComponent().inject(this);
    }

    @Override
    public void onSelected(Object object) {
        // Receives the tapped row's summary; its period and description go to the router, which is
        // the MainActivity set in onActivityCreated.
        PeriodSummary summary = (PeriodSummary) object;
        presenter.getRouter().openLogDetail(summary.getPeriod(), summary.getPeriodDescription());
    }

    @Override
    public void onResult(String message) {
        // Reached for server messages when the response code is not 200 and for load errors;
        // either way the progress bar and refresh indicator are stopped.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        mProgressBar.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * getActivity() is cast to MainActivity, so this fragment must be hosted by MainActivity. That activity
     * becomes the router before any load starts.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        presenter.setRouter(mainActivity);
        mainActivity.setToolbarTitle(getTitle());
        mainActivity.syncDrawerToggle();

        // When offline, no load is started and only the snackbar appears.
        if (presenter.isOnline()) {
            presenter.loadLogs();
        } else {
            showOfflineMessage();
        }
    }

    @Override
    public void showLogs(List<PeriodSummary> periods) {
        // A null or empty list leaves the other views unchanged.
        if (periods != null && periods.size() > 0) {
            // Each non-empty result builds a fresh adapter and replaces the previous one instead
            // of updating it.
            adapter = new InformasiLogPresensiAdapter(this);
            adapter.setItems(periods, true);
            mRecyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);

            mRecyclerView.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                        }
                    });
            // After a non-empty list is shown, pull-to-refresh is turned off, so a pull can start
            // reloadLogs only before the first list arrives.
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            mRecyclerView.setEnabled(false);
            mProgressBar.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // The recycler view's visibility is left unchanged here, so only the spinner
            // disappears.
            mProgressBar.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Shown as the toolbar title by onActivityCreated.
     */
    public String getTitle() {
        return "Laporan";
    }
    public void showOfflineMessage() {
        // mProgressBar serves only as the anchor view that Snackbar needs to find a parent.
        Snackbar.make(mProgressBar, "You are offline", Snackbar.LENGTH_LONG).show();
    }
    @Override
    public void onResume() {
        // Like onActivityCreated, this casts the host to MainActivity and then calls
        // onTabUnselected with tabIndexFour.
        super.onResume();
        ((MainActivity)getActivity()).onTabUnselected(MainActivity.tabIndexFour);
    }
}
