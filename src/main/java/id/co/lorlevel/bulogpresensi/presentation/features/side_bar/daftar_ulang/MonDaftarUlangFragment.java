/*
 * Lists re-registration requests awaiting approval inside the main activity and opens the approval
 * screen for a tapped item. Once the activity exists, the fragment points the presenter's router
 * at MainActivity, sets the toolbar title and, if online, asks the presenter to load the list. The
 * presenter answers through showApprovals or onResult. Connectivity is checked again on each
 * resume, but only to show an offline notice.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang;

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
import id.co.lorlevel.bulogpresensi.api.response.list.RegistrationItem;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

import java.util.List;

@Layout(layoutRes = R.layout.fragment_recyclerview_global)
public class MonDaftarUlangFragment extends BaseButterKnifeFragment implements BaseRecyclerAdapter.Listener, MonDaftarUlangView {

    /**
     * Package-visible so that MonDaftarUlangInjector can assign it; it is filled by the injection
     * in initViews.
     */
    MonDaftarUlangPresenter presenter;

    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    @BindView(R.id.general_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.general_rc)
    RecyclerView mRecyclerView;

    @BindView(R.id.general_add)
    FloatingActionButton mFab;

    private MonDaftarUlangAdapter adapter;

    private MainActivity mainActivity;

    public static MonDaftarUlangFragment newInstance(){
        return new MonDaftarUlangFragment();
    }

    /**
     * Switches from loading to content: hides the bar, shows the list, and stops and disables
     * swipe-to-refresh, so the user cannot pull to reload afterwards.
     */
    private void showList() {
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mFab is used right after the base call, so the views must already be bound by the time
        // it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mFab.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onSelected(Object o) {
        // Every adapter item is a RegistrationItem; its id is passed as a string extra under
        // "reqId", so id 42 becomes "42".
        RegistrationItem registrationItem = (RegistrationItem) o;
        Intent intent = new Intent(getActivity(), ApprovalDaftarUlangActivity.class);
        intent.putExtra("reqId",String.valueOf(registrationItem.getRegistrationId()));
        startActivity(intent);
    }

    @Override
    public void showApprovals(List<RegistrationItem> approvals) {
        // A null or empty list only shows a "Tidak ada data" toast and keeps any existing adapter;
        // a non-empty list replaces the adapter on every call.
        if(approvals != null && approvals.size() > 0){
            adapter = new MonDaftarUlangAdapter(this);
            adapter.setItems(approvals,true);
            mRecyclerView.setAdapter(adapter);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
        }else{
            onResult("Tidak ada data");
        }
        // Runs in both branches, so the progress bar is hidden even when there is nothing to show.
        showList();
    }

    @Override
    public void onResult(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initViews() {
        getAppComponent().inject(this);
    }

    public String getTitle() {
        return "Persetujuan Daftar Ulang";
    }

    public void showOfflineMessage() {
        Snackbar.make(mProgressBar, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be MainActivity or the cast fails. The router is set before loadList
        // because the presenter's success callback updates the title through it.
        mainActivity = (MainActivity) getActivity();
        presenter.setRouter(mainActivity);
        mainActivity.setToolbarTitle(getTitle());
        if(presenter.isOnline()){
            presenter.loadList();
        }else {
            showOfflineMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is reloaded here when the device is back online; on first display while offline,
        // this repeats the notice that onActivityCreated already showed.
        if(!presenter.isOnline()){
            showOfflineMessage();
        }
    }
}
