/*
 * Shows a list of attendance summaries and opens the detail screen for a tapped one. Once the host
 * activity exists, the fragment makes the host the presenter's router, sets the host's toolbar
 * title, and loads the summaries if online. showKehadiran builds the list from the loaded data.
 * Tapping a row sends the summary's employee id and period to DetailKehadiranActivity under the
 * "id" and "periode" extras, which that activity reads back to build its own query.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran;

import android.content.Intent;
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
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceSummary;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

import java.util.List;

import javax.inject.Inject;

@Layout(layoutRes = R.layout.fragment_recyclerview_global)
public class MonKehadiranFragment extends BaseButterKnifeFragment implements BaseRecyclerAdapter.Listener, MonKehadiranView {
    /**
     * Replaced by a new adapter on every non-empty result.
     */
    private MonKehadiranAdapter adapter;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.general_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.general_rc)
    RecyclerView mRecyclerView;
    @BindView(R.id.general_add)
    FloatingActionButton mFab;

    @Inject
    MonKehadiranPresenter presenter;


    /**
     * Set in onActivityCreated and null before it.
     */
    private MainActivity mainActivity;

    public static MonKehadiranFragment newInstance() {
        return new MonKehadiranFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // mFab is used right after the base call, so the base must have bound the views by then.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mFab.setVisibility(View.GONE);

        return view;
    }

    /**
     * The extra keys must match the ones DetailKehadiranActivity reads, or the detail query gets a
     * null id and period.
     */
    @Override
    public void onSelected(Object model) {
        AttendanceSummary summary = (AttendanceSummary) model;
        Intent intent = new Intent(getActivity(), DetailKehadiranActivity.class);
        intent.putExtra("id", summary.getEmployeeId());
        intent.putExtra("periode", summary.getPeriod());
        startActivity(intent);
    }

    /**
     * Only a non-null, non-empty list builds the rows; null and empty both show the same no-data
     * toast. hideLoading runs in every case. After building, pull-to-refresh and the list are
     * disabled.
     */
    @Override
    public void showKehadiran(List<AttendanceSummary> data) {
        if (data != null) {
            if (data.size() > 0) {
                adapter = new MonKehadiranAdapter(this);

                adapter.setItems(data, true);
                mRecyclerView.setAdapter(adapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(layoutManager);
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(false);
                mRecyclerView.setEnabled(false);
            } else {
                showError("Tidak ada data");
            }
        } else {
            showError("Tidak ada data");
        }

        hideLoading();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the presenter field that getPresenter and onActivityCreated read.
     */
    @Override
    protected void initViews() {
        getAppComponent().inject(this);
    }

    /**
     * Put on the host's toolbar from onActivityCreated.
     */
    public String getTitle() {
        return "Monitoring Kehadiran Bawahan";
    }

    public void showOfflineMessage() {
        Snackbar.make(mProgressBar, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Hands the injected presenter to the base fragment.
     */
    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host returned by getActivity() must be a MainActivity, or this cast throws.
        mainActivity = (MainActivity) getActivity();
        presenter.setRouter(mainActivity);
        mainActivity.setToolbarTitle(getTitle());

        // Loading depends on connectivity. When offline, only the offline snackbar shows and
        // nothing loads.
        if (presenter.isOnline()) {
            presenter.loadKehadiran();
        } else {
            showOfflineMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the snackbar again each time it runs while offline. Nothing reloads here.
        if (!presenter.isOnline()) {
            showOfflineMessage();
        }
    }
}
