/*
 * Profile screen shown inside MainActivity. When the activity is created, it sets the toolbar
 * title. If the presenter reports a connection, it asks the presenter to load the profile;
 * otherwise it hides the progress bar and shows an offline snackbar. The presenter answers through
 * showProfile, onResult and hideProgress, which fill the bound views, toast a message or hide the
 * spinner. ProfileFragment_ViewBinding binds the views, and the presenter comes from the app
 * component in initViews.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.profile;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.employee.Employee;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows the logged-in employee's photo, name, NIP, branch, phone, email and supervisor.
 */
@Layout(layoutRes = R.layout.fragment_profile)
public class ProfileFragment extends BaseButterKnifeFragment implements ProfileView {

    /**
     * Filled by ProfileFragmentInjector from initViews.
     */
    ProfilePresenter presenter;

    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.iv_foto)
    ImageView iv_foto;
    @BindView(R.id.tv_nama)
    TextView tv_nama;
    @BindView(R.id.tv_nip)
    TextView tv_nip;
    @BindView(R.id.tv_cabang)
    TextView tv_cabang;
    @BindView(R.id.tv_no_hp)
    TextView tv_no_hp;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_atasan)
    TextView tv_atasan;

    /**
     * Set in onActivityCreated and null before then.
     */
    private MainActivity mainActivity;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void showProfile(Employee employee) {
        String photo = employee.getPhoto();
        // An empty or null photo URL becomes null, which Picasso treats as no request, so the
        // no_avatar placeholder is shown. A URL that fails to load also falls back to no_avatar.
        Picasso.get().load(StringUtils.isEmpty(photo) ? null : photo)
                .placeholder(R.drawable.no_avatar)
                .error(R.drawable.no_avatar)
                .into(iv_foto);
        // Each text is set straight from the employee; a null value shows as empty text.
        tv_nama.setText(employee.getName());
        tv_nip.setText(employee.getEmployeeId());
        tv_cabang.setText(employee.getBranchName());
        tv_no_hp.setText(employee.getPhoneNumber());
        tv_email.setText(employee.getEmail());
        tv_atasan.setText(employee.getSupervisor());
    }

    @Override
    public void onResult(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        // The presenter stays null until this runs, and onActivityCreated dereferences it.
        getAppComponent().inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    public String getTitle() {
        return "Profil";
    }

    public void showOfflineMessage() {
        // Anchored on the progress bar so the snackbar can find this fragment's view hierarchy.
        Snackbar.make(mProgressBar, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast needs the fragment to be hosted in MainActivity; any other host throws
        // ClassCastException here.
        mainActivity = (MainActivity) getActivity();
        mainActivity.setToolbarTitle(getTitle());
        // When offline, no request is made and the spinner is hidden at once instead of waiting
        // for a presenter callback.
        if (presenter.isOnline()) {
            presenter.loadProfile();
        } else {
            hideProgress();
            showOfflineMessage();
        }
    }
}
