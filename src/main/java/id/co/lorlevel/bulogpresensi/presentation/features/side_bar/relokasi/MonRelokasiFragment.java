/*
 * Lists relocation requests and opens ApprovalRelokasiActivity for the one tapped.
 * onActivityCreated ties the presenter to the hosting MainActivity, sets the toolbar title and,
 * when online, asks the presenter to load. showRelokasiList then builds a fresh adapter for the
 * list it receives, or shows a toast when the list is empty. Taps come back from the adapter
 * through onSelected. The presenter is injected in initViews, so that must happen before
 * onActivityCreated uses it.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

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
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationRequest;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

import java.util.List;

import javax.inject.Inject;

@Layout(layoutRes = R.layout.fragment_recyclerview_global)
public class MonRelokasiFragment extends BaseButterKnifeFragment implements BaseRecyclerAdapter.Listener, MonRelokasiView {

    private MainActivity mainActivity;

    @BindView(R.id.general_rc)
    RecyclerView mRecyclerView;

    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    @BindView(R.id.general_add)
    FloatingActionButton mFab;

    @BindView(R.id.general_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    MonRelokasiPresenter presenter;

    private MonRelokasiAdapter adapter;

    /**
     * Static method to instantiate a new {@link MonRelokasiFragment}.
     *
     * @return a new {@link MonRelokasiFragment}
     */
    public static MonRelokasiFragment newInstance() {
        return new MonRelokasiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base call inflates and binds the views, so mFab can only be used after it; the add
        // button is hidden on this screen.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mFab.setVisibility(View.GONE);

        return view;

    }

    @Override
    public void onSelected(Object model) {

        RelocationRequest item = (RelocationRequest) model;
        Intent intent = new Intent(getActivity(), ApprovalRelokasiActivity.class);
        // The request id travels as text under the key "reqId".
        intent.putExtra("reqId", String.valueOf(item.getRequestId()));
        startActivity(intent);

    }

    @Override
    public void showRelokasiList(List<RelocationRequest> relocationRequestList) {

        // A null or empty list leaves the current list in place and only shows the toast.
        if (relocationRequestList != null && relocationRequestList.size() > 0) {

            // A new adapter is made on each call, so earlier rows are replaced rather than
            // appended to.
            adapter = new MonRelokasiAdapter(this);
            adapter.setItems(relocationRequestList, true);
            mRecyclerView.setAdapter(adapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);

        } else {

            onResult("Tidak ada data");

        }

        // This runs for both outcomes, so the spinner never stays up after an answer.
        hideLoading();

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
        return "Persetujuan Relokasi";
    }

    public void showOfflineMessage() {

        // The snackbar is anchored to the progress bar, which Snackbar uses to find a parent
        // layout to show in.
        Snackbar.make(mProgressBar, "You are offline", Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void hideLoading() {

        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        // Refreshing is also switched off, so pull-to-refresh cannot start another load from this
        // screen.
        mSwipeRefreshLayout.setEnabled(false);

    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The host must be MainActivity, because the cast fails with a ClassCastException
        // otherwise.
        mainActivity = (MainActivity) getActivity();

        presenter.setRouter(mainActivity);
        mainActivity.setToolbarTitle(getTitle());

        // The list is loaded only when online; otherwise the offline snackbar is shown.
        if (presenter.isOnline())
            presenter.loadRelokasiList();

        else
            showOfflineMessage();

    }

    @Override
    public void onResume() {

        super.onResume();

        // On every resume, an offline state shows the offline message again.
        if (!presenter.isOnline())
            showOfflineMessage();

    }

}
