/*
 * Shows the per-day attendance entries of one period and opens a single day's detail when a row is
 * tapped. onCreate injects the presenter, makes this activity its router, reads the "periode" and
 * "title" extras and loads the period's details if online. Results come back through showItems or
 * onError. Pulling to refresh calls refreshDetails. A tapped ScheduleDay is turned into a date
 * string in onSelected and passed through the router to openDayDetail, which starts
 * LogPresensiDetilHariActivity.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil;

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
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleDay;
import id.co.lorlevel.bulogpresensi.presentation.base.Application;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil_hari.LogPresensiDetilHariActivity;

import java.util.List;

@Layout(layoutRes = R.layout.activity_log_presensi_detil)
public class LogPresensiDetilActivity extends BaseActivity implements
        BaseRecyclerAdapter.Listener,
        LogPresensiDetilView {

    /**
     * Package-visible and set by the injection in onCreate; it is null before that.
     */
    LogPresensiDetilPresenter presenter;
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
    private LogPresensiDetilAdapter adapter;
    /**
     * Both stay null when the intent lacks the extra; periode is then passed as null to loadDetail
     * and refresh.
     */
    private String periode;
    private String title;

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Shared by the success and error paths, so the spinner gives way to the list and the refresh
     * indicator stops in both cases.
     */
    private void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Reloads the same periode read in onCreate.
     */
    private void refreshDetails() {
        if (presenter.isOnline()) {
            this.presenter.refresh(periode);
        } else {
            this.showOfflineMessage();
        }
    }


    @Override
    public void onSelected(Object object) {
        // For example, day 7 with period "032021" gives "7-03-2021"; a period shorter than two
        // characters makes substring throw.
        ScheduleDay scheduleDay = (ScheduleDay) object;
        // Day followed by the period code split after its first two characters
        String date = scheduleDay.getDay().toString() +
                "-" + scheduleDay.getPeriod().substring(0, 2) +
                "-" + scheduleDay.getPeriod().substring(2);
        // onCreate sets this activity as the router, so this opens the day detail screen.
        presenter.getRouter().openDayDetail(date);
    }

    @Override
    public void onError(String message) {
        // Also used for the empty-result case in showItems.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        hideProgress();
    }

    @Override
    public void showItems(List<ScheduleDay> scheduleDays) {
        if (scheduleDays != null && scheduleDays.size() > 0) {
            adapter = new LogPresensiDetilAdapter(this);
            adapter.setItems(scheduleDays, true);
            mRecyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mSwipeRefreshLayout.setRefreshing(false);
            // Once details are shown, pull-to-refresh is switched off, so a pull can no longer
            // start refreshDetails.
            mSwipeRefreshLayout.setEnabled(false);
            mRecyclerView.setEnabled(false);
        } else {
            this.onError("Tidak ada detail..");
        }
        // Runs on both branches; on the empty branch onError has already called it, so the repeat
        // changes nothing.
        hideProgress();
    }

    @Override
    public void openDayDetail(String date) {
        // Opens LogPresensiDetilHariActivity, passing the date built in onSelected as the
        // "tanggal" extra.
        Intent intent = new Intent(this, LogPresensiDetilHariActivity.class);
        intent.putExtra("tanggal", date);
        startActivity(intent);
    }

    public void showOfflineMessage() {
        Snackbar.make(mProgressBar, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Application) getApplication()).getAppComponent().inject(this);
        presenter.setRouter(this);
        // mToolbar is used straight after super.onCreate, so the views must already be bound by
        // that point.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Intent intent = getIntent();
        if (intent != null) {
            periode = intent.getStringExtra("periode");
            title = intent.getStringExtra("title");
        }
        mFab.setVisibility(View.GONE);
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshDetails());

        if (presenter.isOnline()) {
            presenter.loadDetail(periode);
        } else {
            showOfflineMessage();
        }

        // When the title extra is missing, string concatenation shows "Laporan null".
        tvToolbarTitle.setText("Laporan " + title);
        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24dp));
        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
    }
}
