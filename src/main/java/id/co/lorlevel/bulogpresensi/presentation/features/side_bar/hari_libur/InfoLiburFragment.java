/*
 * Shows the holiday calendar inside the main activity as an expandable list of months. Once the
 * activity exists, the fragment sets the presenter's router and the toolbar title, builds a
 * progress HUD and, if online, starts loadHolidays and shows the HUD. The presenter answers
 * through showHolidays, which groups the flat holiday list into month headers for
 * HariLiburAdapter, or through hideProgress and onResult.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.holiday.HolidayItem;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

@Layout(layoutRes = R.layout.fragment_hari_libur)
public class InfoLiburFragment extends BaseButterKnifeFragment implements InfoLiburView {

    /**
     * Package-visible for InfoLiburInjector; filled through the app component in initViews.
     */
    InfoLiburPresenter presenter;

    @BindView(R.id.informasi_libur)
    ExpandableListView informasi_libur;

    private HariLiburAdapter adapter;

    public static InfoLiburFragment newInstance(){
        return new InfoLiburFragment();
    }

    private MainActivity activity;

    /**
     * Stays null until onActivityCreated creates it, which is why hideProgress checks for null.
     */
    private KProgressHUD progressHud;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void showHolidays(List<HolidayItem> holidays) {
        // With a null or empty list, no adapter is set and hideProgress is not called here.
        if(holidays != null && holidays.size()>0) {
            ArrayList<HariLiburGroup> listDataHeaderMonth = new ArrayList<>();

            // Holds the month of the last group opened; an item starts a new group only when its
            // month differs from this one.
            String bulan = "";

            // one group per month, holding every holiday of that month
            for (int i = 0; i < holidays.size(); i++) {
                // Each item is compared only with the last group opened, so the list must be
                // ordered by month. For months A, A, B two groups are built; for A, B, A the third
                // item opens a second A group holding both A holidays.
                if (!bulan.equals(holidays.get(i).getMonth())) {
                    HariLiburGroup monthItem = new HariLiburGroup();
                    monthItem.setMonthName(holidays.get(i).getMonthName());
                    // The label uses the count from the first item of the month plus " Hari", so
                    // "3" becomes "3 Hari".
                    monthItem.setTotalHoliday(holidays.get(i).getTotalHoliday() + " Hari");
                    ArrayList<HariLiburDetail> listChildItemHariLibur = new ArrayList<>();
                    // The whole list is scanned for each new month, so the work grows with the
                    // square of the list size.
                    for (int j = 0; j < holidays.size(); j++) {
                        if (holidays.get(i).getMonth().equals(holidays.get(j).getMonth())) {
                            HariLiburDetail item = new HariLiburDetail();
                            item.setName(holidays.get(j).getName());
                            item.setDayName(holidays.get(j).getDayName());
                            item.setDate(holidays.get(j).getDay());
                            // The status is stored, but the adapter does not display it.
                            item.setStatus(holidays.get(j).getStatus());
                            listChildItemHariLibur.add(item);
                        }
                    }
                    monthItem.setItems(listChildItemHariLibur);
                    listDataHeaderMonth.add(monthItem);
                    bulan = holidays.get(i).getMonth();
                }
                // Runs once per item, so the HUD is dismissed before the adapter is set.
                hideProgress();
            }
            adapter = new HariLiburAdapter(getActivity(), listDataHeaderMonth);
            // setting list adapter
            informasi_libur.setAdapter(adapter);
        }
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
        return "Informasi Hari Libur";
    }

    public void showOfflineMessage() {
        Snackbar.make(informasi_libur, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void hideProgress() {
        if(progressHud != null){
            progressHud.dismiss();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (MainActivity) getActivity();
        presenter.setRouter(activity);
        activity.setToolbarTitle(getTitle());
        // The HUD is not cancellable, so the spinner stays until hideProgress runs.
        progressHud = KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f);
        if(presenter.isOnline()){
            // The HUD is shown right after the load starts; the presenter's callbacks are what
            // hide it.
            presenter.loadHolidays();
            if(progressHud!= null){
                progressHud.show();
            }
        }else {
            // When offline, no request is made and the HUD is never shown.
            showOfflineMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only shows the notice; nothing is reloaded when the device comes back online.
        if(!presenter.isOnline()){
            showOfflineMessage();
        }
    }
}
