/*
 * Shows relocation requests in a list that can be refreshed by swiping, with a button for a new
 * request. Each resume loads the list through RelokasiPresenter when online; the swipe and the
 * button also check connectivity and show a snackbar when offline. Tapping a row hides the list,
 * asks the presenter for that request's locations and shows them in a dialog. The presenter's
 * router is the host MainActivity, while the list, detail and result callbacks are the
 * RelokasiView methods here.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import android.app.Dialog;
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
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.response.relocation.LocationItem;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationItem;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

import java.util.List;

@Layout(layoutRes = R.layout.fragment_recyclerview_global)
public class RelokasiMonFragment extends BaseButterKnifeFragment implements BaseRecyclerAdapter.Listener, RelokasiMonAdapter.DetailClickListener, RelokasiView {

  @BindView(R.id.progressbar)
  ProgressBar mProgressBar;
  @BindView(R.id.general_swipe)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.general_rc)
  RecyclerView mRecyclerView;
  @BindView(R.id.general_add)
  FloatingActionButton mFab;

  /**
   * Must be set before onActivityCreated and onResume, which call it without a null check.
   */
  RelokasiPresenter presenter;
  private MainActivity mainActivity;
  private RelokasiMonAdapter adapter;
  private RelokasiMonDetailAdapter detailAdapter;


  public static RelokasiMonFragment newInstance() {
    return new RelokasiMonFragment();
  }


  @Override
  protected BasePresenter getPresenter() {
    return presenter;
  }

  @Override
  protected void initViews() {
    getAppComponent().inject(this);
  }

  public String getTitle() {
    return "Relokasi";
  }

  private void showLoading()
  {
    mRecyclerView.setVisibility(View.GONE);
    mProgressBar.setVisibility(View.VISIBLE);
  }

  public void showOfflineMessage() {
    Snackbar.make(mProgressBar, "You are offline", Snackbar.LENGTH_LONG).show();
  }
  private static void dismissDialog(Dialog dialog, View view) {
    dialog.dismiss();
  }

  /**
   * A non-empty list builds a new adapter with this fragment as listener and replaces the old one,
   * so the rows shown are exactly these items. An empty or null list only ends the loading state
   * and leaves any earlier adapter and rows in place.
   */
  @Override
  public void showRelokasi(List<RelocationItem> items) {
    if (items != null && items.size() > 0) {
      adapter = new RelokasiMonAdapter(this);
      adapter.setItems(items, true);
      mRecyclerView.setAdapter(adapter);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      mRecyclerView.setLayoutManager(linearLayoutManager);
      mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
        }
      });
      showContent();
    }
    else
    {
      showContent();
    }
  }

  @Override
  public void appendRelokasi(List<RelocationItem> items) {
    // adapter exists only after showRelokasi has received a non-empty list, so this must follow
    // such a call. The only difference from showRelokasi is the flag: false here, true there.
    adapter.setItems(items, false);
    showContent();
  }

  /**
   * Ends every loading state at once: the progress bar, the hidden list and the swipe spinner.
   */
  private void showContent() {
    mProgressBar.setVisibility(View.GONE);
    mRecyclerView.setVisibility(View.VISIBLE);
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    // The listeners are attached after super.onCreateView because they use the bound view fields.
    mSwipeRefreshLayout.setOnRefreshListener(this::reloadData);
    mFab.setOnClickListener(this::openRelokasiForm);
    return v;
  }

  @Override
  public void onSelected(Object o) {
    RelocationItem item = (RelocationItem) o;
    // The list stays hidden until showRelokasiDetail or onResult calls showContent.
    showLoading();
    presenter.loadRelokasiDetail(item.getRelocationId().toString());
  }

  @Override
  public void onResult(String result) {
    Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
    showContent();
  }

  @Override
  public void showRelokasiDetail(List<LocationItem> items) {
    // This runs before the size check, so the loading state clears even when the list is empty.
    // The dialog opens only for a non-empty list.
    showContent();
    if (items != null && items.size() > 0) {
      detailAdapter = new RelokasiMonDetailAdapter(this);
      detailAdapter.setItems(items, true);
      // The dialog lists the request's locations through RelokasiMonDetailAdapter;
      // setCancelable(true) lets the back key close it as well as the close button.
      final Dialog dialog = new Dialog(getActivity());
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.dialog_detil_relokasi);
      dialog.setCancelable(true);
      RecyclerView recyclerView = dialog.findViewById(R.id.list_keterangan);
      LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(detailAdapter);
      dialog.show();
      RelativeLayout close = dialog.findViewById(R.id.btn_close);
       close.setOnClickListener(view -> dismissDialog(dialog,view));
    }


  }

  /**
   * When offline, the message is shown, the swipe indicator stops and no refresh is requested.
   */
  private void reloadData(){
    if(presenter.isOnline()){
      presenter.refresh();
    }else{
      showOfflineMessage();
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }
  /**
   * When offline, the form is not opened and only the snackbar appears.
   */
  private void openRelokasiForm(View v){
    if(presenter.isOnline()){
      startActivity(new Intent(getActivity(), RelokasiFormActivity.class));
    }else{
      showOfflineMessage();
    }
  }




  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The cast requires the host activity to be MainActivity, otherwise it throws
    // ClassCastException. That same activity becomes the presenter's router and receives the
    // toolbar title.
    mainActivity = (MainActivity) getActivity();
    presenter.setRouter(mainActivity);

    // set title
    mainActivity.setToolbarTitle(getTitle());

  }



  @Override
  public void onResume() {
    super.onResume();
    // This runs on every resume, so coming back from RelokasiFormActivity reloads the list and a
    // newly submitted request can appear.
    if(presenter.isOnline()){
      presenter.loadRelokasi();
    }else{
      showOfflineMessage();
    }
  }
}
