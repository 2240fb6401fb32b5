/*
 * Shows the locations and arrival and leave times recorded for one date. onCreate injects the
 * presenter, registers the activity as its router, reads the date from the "tanggal" intent extra
 * and asks the presenter to load it when online. A swipe gesture repeats the load through refresh.
 * The presenter answers through showDetail, which sets the toolbar title and attaches a new
 * LogPresensiDetilHariAdapter, or through onError, which shows a toast. Both end in showContent,
 * which hides the progress bar and stops the refresh spinner.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil_hari;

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

import javax.inject.Inject;

import butterknife.BindView;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleLocation;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleResponse;
import id.co.lorlevel.bulogpresensi.presentation.base.Application;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

import java.util.List;

@Layout(layoutRes = R.layout.activity_log_presensi_detil_hari)
public class LogPresensiDetilHariActivity extends BaseActivity implements BaseRecyclerAdapter.Listener, LogPresensiDetilHariView {

    @Inject
    LogPresensiDetilHariPresenter presenter;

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

    private LogPresensiDetilHariAdapter adapter;

    private String date;
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Application) getApplication()).getAppComponent().inject(this);
        // The presenter field is null until the app component injects it, so injection has to come
        // before setRouter.
        presenter.setRouter(this);

        setSupportActionBar(mToolbar);

        // Hides the action bar's own title so that only the tvToolbarTitle text shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Intent intent = getIntent();
        if (intent != null) {
            // If there is no intent or no "tanggal" extra, date stays null and is passed to the
            // presenter as null.
            date= intent.getStringExtra("tanggal");
        }

        mFab.setVisibility(View.GONE);

        mSwipeRefreshLayout.setOnRefreshListener(this::reload);

        // When offline, no request is made and only a snackbar appears. showContent is not called,
        // so the progress bar keeps the visibility the layout gave it.
        if (presenter.isOnline()) {
            presenter.loadDetail(date);
        } else {
            showOfflineMessage();
        }

        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24dp));
        mToolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    private void showContent() {
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // Stops the swipe spinner started by a pull-to-refresh, which would otherwise keep
        // spinning after the reload.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void reload() {
        if (presenter.isOnline()) {
            // refresh resets the presenter's page and sends the same date extra read in onCreate.
            presenter.refresh(date);
        } else {
            showOfflineMessage();
        }
    }

    @Override
    public void showDetail(ScheduleResponse response) {
        List<ScheduleLocation> items = response.getResult();
        // The title joins the day name and date with a space, so day name D and date X give the
        // toolbar text "Laporan D X".
        title = response.getDayName()+" "+response.getDate();
        tvToolbarTitle.setText("Laporan "+title);

        // A non-empty result gets a new adapter on each call. A null or empty result replaces the
        // title and shows a toast, but leaves any adapter from an earlier load attached.
        if (items != null && items.size() > 0) {
            adapter = new LogPresensiDetilHariAdapter(this);
            adapter.setItems(items, true);
            mRecyclerView.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
        } else {
            tvToolbarTitle.setText("Tidak Ada Detail");
            // onError also calls showContent, so on this path showContent runs twice.
            onError("Tidak ada detail..");
        }
        showContent();
    }

    @Override
    public void onSelected(Object item) {

    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        showContent();
    }

    public void showOfflineMessage() {
        // The progress bar only serves as the view from which Snackbar finds a parent to show in.
        Snackbar.make(mProgressBar, "You are offline", Snackbar.LENGTH_LONG).show();
    }
}
