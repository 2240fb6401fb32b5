/*
 * Shows one employee's attendance days for one period as a read-only list. onCreate injects the
 * presenter, registers this screen as its router and prepares the toolbar. It then reads the
 * employee id and period from the launching intent into a query. When online, the presenter
 * fetches the detail and calls back showDetail or onError, each followed by hideLoading. When
 * offline, only a snackbar appears and nothing loads. The toolbar title shows a dash until a
 * response supplies the name and period.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.data.model.SubordinateAttendanceQuery;
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceDay;
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceResponse;
import id.co.lorlevel.bulogpresensi.presentation.base.Application;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

import java.util.List;

import javax.inject.Inject;

@Layout(layoutRes = R.layout.activity_monitoring_kehadiran_bawahan_detil)
public class DetailKehadiranActivity extends BaseActivity implements BaseRecyclerAdapter.Listener, DetailKehadiranView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.general_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.general_rc)
    RecyclerView mRecyclerView;
    @BindView(R.id.general_add)
    FloatingActionButton mFab;

    @Inject
    DetailKehadiranPresenter presenter;

    /**
     * Replaced by a new adapter on every non-empty response rather than updated in place.
     */
    private DetailKehadiranAdapter adapter;
    /**
     * Read from the "id" and "periode" extras in onCreate. Both stay null when there is no intent,
     * and the query then carries nulls.
     */
    private String employeeId;
    private String period;


    private void navigateBack(View view) {
        onBackPressed();
    }

    /**
     * Hides the default title so the custom title view is the only one shown, and hides the add
     * button, which this screen never uses. The back arrow runs the normal back behaviour through
     * navigateBack.
     */
    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvToolbarTitle.setText("-");
        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24dp));
        mToolbar.setNavigationOnClickListener(this::navigateBack);

        mFab.setVisibility(View.GONE);
    }

    /**
     * Rows forward taps here, but selecting a day does nothing on this screen.
     */
    @Override
    public void onSelected(Object o) {

    }

    /**
     * Only a non-null, non-empty result builds the list; null and empty both end in the same
     * no-data toast. Either way hideLoading runs here, and the presenter calls it again after this
     * returns. Once the list is built, pull-to-refresh and the list are disabled, so the list
     * cannot be reloaded from this screen.
     */
    @Override
    public void showDetail(AttendanceResponse response) {

        List<AttendanceDay> data = response.getResult();
        // Set before the data check, so the title updates even when no rows follow. It reads the
        // name, a spaced dash, then the period.
        tvToolbarTitle.setText(response.getEmployeeName()+" - "+response.getPeriod());

        if (data != null) {
            if (data.size() > 0) {
                adapter = new DetailKehadiranAdapter(this);

                adapter.setItems(data, true);
                mRecyclerView.setAdapter(adapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(layoutManager);
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(false);
                mRecyclerView.setEnabled(false);
            } else {
                onError("Tidak ada data");
            }
        } else {
            onError("Tidak ada data");
        }

        hideLoading();
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Anchored to the progress bar, which gives the snackbar a view to find its parent from.
     */
    public void showOfflineMessage() {
        Snackbar.make(mProgressBar, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    /**
     * Repeated calls leave the same state, which matters because showDetail and the presenter both
     * call it.
     */
    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Injection must come before setRouter and isOnline, since the presenter field is null until
     * injected. Offline start never retries; the snackbar is the only feedback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Application) getApplication()).getAppComponent().inject(this);
        presenter.setRouter(this);

        setupToolbar();

        Intent intent = getIntent();

        if (intent != null) {
            employeeId = intent.getStringExtra("id");
            period = intent.getStringExtra("periode");

        }

        // The presenter adds the token before the call.
        SubordinateAttendanceQuery query = new SubordinateAttendanceQuery();
        query.setEmployeeId(employeeId);
        query.setPeriod(period);
        if (presenter.isOnline()) {
            presenter.loadDetail(query);
        } else {
            showOfflineMessage();
        }

    }
}
