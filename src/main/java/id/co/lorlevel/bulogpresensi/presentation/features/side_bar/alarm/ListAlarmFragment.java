/*
 * Lists the saved alarms in a RecyclerView and opens AlarmActivity to add a new one. While the
 * fragment is started, a LoadAlarmsReceiver is registered with the local broadcast manager for
 * LoadAlarmsService.ACTION_LOAD_ALARMS and a load is requested; the receiver calls back
 * onAlarmsLoaded, which hands the list to the adapter. The receiver is made in onCreate, the views
 * are wired in onCreateView, and the host must be MainActivity because onActivityCreated casts to
 * it.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.adapter.AlarmAdapter;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.decoration.DividerItemDecoration;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.model.AlarmModel;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.service.LoadAlarmsReceiver;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.service.LoadAlarmsService;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.util.AlarmHelper;

import java.util.ArrayList;

@Layout(layoutRes = R.layout.fragment_recyclerview_alarm)
public class ListAlarmFragment extends BaseButterKnifeFragment implements LoadAlarmsReceiver.LoadCallback {
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.general_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.general_rc)
    RecyclerView mRecyclerView;
    @BindView(R.id.general_add)
    FloatingActionButton mFab;

    private LoadAlarmsReceiver loadAlarmsReceiver;
    private AlarmAdapter adapter;
    private MainActivity mainActivity;

    public static ListAlarmFragment newInstance() {
        return new ListAlarmFragment();
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used by this screen, so null is returned.
        return null;
    }

    /**
     * Clears any pending alarm first, then starts AlarmActivity in mode 2, which
     * AlarmActivity.loadAlarm treats as a new alarm: it requests a load and returns a fresh
     * AlarmModel, whereas mode 1 would expect an "alarm_extra" parcelable.
     */
    private void onAddClick(View view) {
        AlarmHelper.clearPendingAlarm(getActivity());
        startActivity(AlarmActivity.newIntent(getContext(), 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields used below are read right after super returns, so they rely on it having
        // inflated and bound the layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mFab.setOnClickListener(fab -> onAddClick(fab));
        // The adapter is set here, and loads are only requested from onStart, which comes after
        // onCreateView, so onAlarmsLoaded never finds it null.
        adapter = new AlarmAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One receiver per fragment instance, with this fragment as its callback; the same object
        // is registered and unregistered on each start and stop.
        loadAlarmsReceiver = new LoadAlarmsReceiver(this);
    }

    @Override
    public void onAlarmsLoaded(ArrayList<AlarmModel> alarms) {
        adapter.setItems(alarms);
    }

    @Override
    protected void initViews() {
        getAppComponent().inject(this);
    }

    public String getTitle() {
        return "List Presensi Alarm";
    }

    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = (MainActivity) getActivity();
        mainActivity.setToolbarTitle(getTitle());
        // The progress bar is hidden straight away, not when the alarms arrive.
        hideProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered before load is called, so the result broadcast of this
        // request cannot arrive unheard.
        IntentFilter intentFilter = new IntentFilter(LoadAlarmsService.ACTION_LOAD_ALARMS);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loadAlarmsReceiver, intentFilter);
        LoadAlarmsService.load(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; while stopped, load results are dropped, and the
        // next onStart requests a fresh load.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loadAlarmsReceiver);
    }
}
