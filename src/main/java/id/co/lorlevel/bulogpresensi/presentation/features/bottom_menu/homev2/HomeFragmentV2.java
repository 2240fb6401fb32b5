/*
 * Renders the home screen: the saved name, position and nip, plus the scheduled, actual, late and
 * early-leave hours and minutes of one attendance summary. Once the activity exists, it sets
 * MainActivity as the presenter's router. When online it asks the presenter to load the schedule,
 * and the result comes back through showAttendance. On every resume it makes sure READ_PHONE_STATE
 * is granted, reads a device identifier and hands it to the presenter for server verification. The
 * presenter answers through showImeiError or showSessionError, and both dialogs log the user out.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.homev2;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.attendance.AttendanceSummary;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.home.HomeView;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

@Layout(layoutRes = R.layout.fragment_homev2)
public class HomeFragmentV2 extends BaseButterKnifeFragment implements HomeView {

    @BindView(R.id.jam_masuk_seharusnya)
    TextView jamMasukSeharusnya;
    @BindView(R.id.menit_masuk_seharusnya)
    TextView menitMasukSeharusnya;
    @BindView(R.id.jam_pulang_seharusnya)
    TextView jamPulangSeharusnya;
    @BindView(R.id.menit_pulang_seharusnya)
    TextView menitPulangSeharusnya;

    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.left_arrow)
    ImageView iv_left_arrow;
    @BindView(R.id.right_arrow)
    ImageView iv_right_arrow;

    @BindView(R.id.my_carousel)
    ViewPager carousel_absensi;

    @BindView(R.id.nama_user)
    TextView namaUser;
    @BindView(R.id.jabatan_user)
    TextView jabatanUser;
    @BindView(R.id.nip)
    TextView nip;
    @BindView(R.id.jam_masuk)
    TextView jamMasuk;
    @BindView(R.id.jam_keluar)
    TextView jamKeluar;
    @BindView(R.id.menit_masuk)
    TextView menitMasuk;
    @BindView(R.id.menit_keluar)
    TextView menitKeluar;
    @BindView(R.id.jam_terlambat)
    TextView jamTerlambat;
    @BindView(R.id.menit_terlambat)
    TextView menitTerlambat;
    @BindView(R.id.jam_pulang_cepat)
    TextView jamPulangCepat;
    @BindView(R.id.menit_pulang_cepat)
    TextView menitPulangCepat;

    /**
     * This is set through package access by HomeFragmentV2Injector. onActivityCreated, readImei
     * and the dialog handlers all dereference it, so it has to be set before any of them run.
     */
    HomeFragmentV2Presenter presenter;
    private MainActivity mainActivity;
    private String imei;
    /**
     * Each dialog method builds a new builder here and replaces the previous one.
     */
    private AlertDialog.Builder alertBuilder;

    /**
     * The dialog is cancelled first, and then logout goes through the router that
     * onActivityCreated set.
     */
    private void onSessionExpiredOk(DialogInterface dialog, int i) {
        dialog.cancel();
        presenter.getRouter().logout();
    }

    public static HomeFragmentV2 newInstance() {
        return new HomeFragmentV2();
    }


    private void showPermissionDialog() {
        alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle("Akses dibutuhkan");
        alertBuilder.setMessage("Aplikasi ini memerlukan izin untuk menggunakan fitur ini. Anda dapat memberikannya di setelan aplikasi.");
        alertBuilder.setPositiveButton("Pengaturan", (dialog, i) -> onOpenSettingsClick(dialog, i));
        alertBuilder.setNegativeButton("Batal", (dialog, i) -> dismissDialog(dialog, i));
        alertBuilder.show();
    }

    private void openAppSettings() {
        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        settingsIntent.setData(uri);
        // No result handling for this request appears in this class; when the user comes back,
        // onResume checks the permission again.
        startActivityForResult(settingsIntent, 101);
    }

    private void onImeiErrorOk(DialogInterface dialog, int i) {
        dialog.cancel();
        presenter.getRouter().logout();
    }

    private static void dismissDialog(DialogInterface dialog, int i) {
        dialog.cancel();
    }

    private void onOpenSettingsClick(DialogInterface dialog, int i) {
        dialog.cancel();
        openAppSettings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    @Override
    public void showAttendance(AttendanceSummary response) {
        // Each time string is split on ":", so "08:30" gives ["08","30"] and any third part such
        // as seconds is ignored. A value with no colon has no index 1 and throws
        // ArrayIndexOutOfBoundsException, and a null value throws NullPointerException.
        String[] scheduledClockIn = response.getScheduledClockIn().split(":");
        String[] scheduledClockOut = response.getScheduledClockOut().split(":");


        jamMasukSeharusnya.setText(scheduledClockIn[0]);
        menitMasukSeharusnya.setText(scheduledClockIn[1]);
        jamPulangSeharusnya.setText(scheduledClockOut[0]);
        menitPulangSeharusnya.setText(scheduledClockOut[1]);

        String[] clockIn = response.getClockIn().split(":");
        String[] clockOut = response.getClockOut().split(":");

        this.jamMasuk.setText(clockIn[0]);
        menitMasuk.setText(clockIn[1]);

        this.jamKeluar.setText(clockOut[0]);
        menitKeluar.setText(clockOut[1]);

        // Late and early-leave values arrive already split into hours and minutes and are shown as
        // they are.
        jamTerlambat.setText(response.getLateHours());
        menitTerlambat.setText(response.getLateMinutes());

        jamPulangCepat.setText(response.getEarlyLeaveHours());
        menitPulangCepat.setText(response.getEarlyLeaveMinutes());
    }

    @Override
    public void onResult(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initViews() {
        getAppComponent().inject(this);
    }


    public void checkPhonePermission() {
        // When the permission is already granted the identifier is read directly. Otherwise the
        // Dexter request runs, and it calls readImei on grant.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPhonePermission();
        } else {
            readImei();
        }
    }

    @Override
    public void showImeiError() {
        alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle("IMEI Device");
        alertBuilder.setMessage("Device IMEI tidak terdaftar pada server, Mohon untuk melakukan Login kembali..!");
        alertBuilder.setPositiveButton("ok", (dialog, i) -> onImeiErrorOk(dialog, i));
        alertBuilder.setCancelable(false);
        alertBuilder.show();
    }

    @Override
    public void showSessionError() {
        alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle("Session Manager");
        alertBuilder.setMessage("Session anda sudah berakhir, Mohon untuk melakukan Login kembali..!");
        alertBuilder.setPositiveButton("ok", (dialog, i) -> onSessionExpiredOk(dialog, i));
        alertBuilder.setCancelable(false);
        alertBuilder.show();
    }

    public void requestPhonePermission() {
        Dexter.withActivity(getActivity()).withPermission(Manifest.permission.READ_PHONE_STATE).withListener(new PermissionListener() {
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                // A plain denial does nothing, so the next resume asks again. Only a permanent
                // denial leads to the dialog that opens app settings.
                if (response.isPermanentlyDenied()) {
                    showPermissionDialog();
                }
            }

            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                readImei();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // The request goes straight on to the system prompt without showing a custom
                // rationale.
                token.continuePermissionRequest();
            }
        }).check();
    }

    public void readImei() {
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // readImei is public and also runs from the permission callback, so the grant is checked
        // again here. Without it, the method returns and no verification is sent.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Falls back to the Android ID when no device id is available
        imei = telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId().trim() : Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.v("IMEI", imei);
        // Every resume with the permission granted sends the identifier again, so the server check
        // repeats each time the screen comes back.
        presenter.verifyImei(imei);
    }

    public String getTitle() {
        return "Beranda";
    }

    public void showOfflineMessage() {
        Snackbar.make(relativeLayout, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mainActivity = (MainActivity) getActivity();
        // The cast assumes the host is MainActivity; any other activity throws ClassCastException.
        mainActivity.syncDrawerToggle();
        mainActivity.setToolbarTitle(getTitle());

        // The router has to be set before loadSchedule, because its success callback calls
        // getRouter().setApprovalMenuVisible.
        presenter.setRouter(mainActivity);

        // When offline no request is made and only a snackbar appears, so the schedule fields keep
        // the layout's default text.
        if (presenter.isOnline()) {
            presenter.loadSchedule();
        } else {
            showOfflineMessage();
        }

        // Profile fields come from preferences, not the network, so they are shown whether online
        // or not.
        String savedName = presenter.getPrefs().getName();
        String savedPosition = presenter.getPrefs().getPosition();
        String savedNip = presenter.getPrefs().getNip();

        Log.v("Jabatan", savedPosition);


        namaUser.setText(savedName);
        jabatanUser.setText(savedPosition);
        nip.setText(savedNip);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the return from app settings, so a permission
        // granted there is picked up right away.
        checkPhonePermission();
    }
}
