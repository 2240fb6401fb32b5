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

/**
 * Home screen v2. It shows the user's scheduled and actual times and the late and early-leave
 * durations. It verifies the device identifier once READ_PHONE_STATE is granted.
 */
@Layout(layoutRes = R.layout.fragment_homev2)
public class HomeFragmentV2 extends BaseButterKnifeFragment implements HomeView {

    @BindView
    TextView jamMasukSeharusnya, menitMasukSeharusnya;
    @BindView
    TextView jamPulangSeharusnya, menitPulangSeharusnya;

    @BindView
    RelativeLayout relativeLayout;
    @BindView
    ImageView iv_left_arrow, iv_right_arrow;

    @BindView
    ViewPager carousel_absensi;

    @BindView
    TextView namaUser, jabatanUser, nip;
    @BindView
    TextView jamMasuk, jamKeluar;
    @BindView
    TextView menitMasuk, menitKeluar;
    @BindView
    TextView jamTerlambat, menitTerlambat;
    @BindView
    TextView jamPulangCepat, menitPulangCepat;

    /**
     * Set through the injection in initViews. Every later use assumes that injection has already
     * run.
     */
    HomeFragmentV2Presenter presenter;
    private MainActivity mainActivity;
    private String imei;
    private AlertDialog.Builder alertBuilder;

    private void onSessionExpiredOk(DialogInterface dialog, int i) {
        dialog.cancel();
        presenter.getRouter().logout();
    }

    public static HomeFragmentV2 newInstance() {
        return new HomeFragmentV2();
    }


    /**
     * Shown only after a permanent denial, when the system prompt no longer appears. It offers a
     * way to open this app's settings page.
     */
    private void showPermissionDialog() {
        alertBuilder = new AlertDialog.Builder(m());
        alertBuilder.a("Akses dibutuhkan");
        alertBuilder.b("Aplikasi ini memerlukan izin untuk menggunakan fitur ini. Anda dapat memberikannya di setelan aplikasi.");
        alertBuilder.a("Pengaturan", (dialog, i) -> onOpenSettingsClick(dialog, i));
        alertBuilder.b("Batal", (dialog, i) -> dismissDialog(dialog, i));
        alertBuilder.c();
    }

    private void openAppSettings() {
        // The package URI selects this app's own details page in system settings.
        Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", m().getPackageName(), null);
        settingsIntent.setData(uri);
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
    public void a(Bundle savedInstance) {
        super.a(savedInstance);
    }

    @Override
    public void showAttendance(AttendanceSummary response) {
        // Times are expected as colon-separated strings. For example, "07:30" splits into ["07",
        // "30"]. A value without a colon gives only one element, so index 1 would fail.
        String[] masukWaktu = response.getScheduledClockIn().split(":");
        String[] keluarWaktu = response.getScheduledClockOut().split(":");


        jamMasukSeharusnya.setText(masukWaktu[0]);
        menitMasukSeharusnya.setText(masukWaktu[1]);
        jamPulangSeharusnya.setText(keluarWaktu[0]);
        menitPulangSeharusnya.setText(keluarWaktu[1]);

        String[] jamMasuk = response.getClockIn().split(":");
        String[] jamKeluar = response.getClockOut().split(":");

        this.jamMasuk.setText(jamMasuk[0]);
        menitMasuk.setText(jamMasuk[1]);

        this.jamKeluar.setText(jamKeluar[0]);
        menitKeluar.setText(jamKeluar[1]);

        // Late and early-leave values arrive already split into hours and minutes, so they are
        // shown as they are.
        jamTerlambat.setText(response.getLateHours());
        menitTerlambat.setText(response.getLateMinutes());

        jamPulangCepat.setText(response.getEarlyLeaveHours());
        menitPulangCepat.setText(response.getEarlyLeaveMinutes());
    }

    @Override
    public void onResult(String message) {
        Toast.makeText(m(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initViews() {
        getAppComponent().inject(this);
    }


    /**
     * If the permission is already held, the identifier is read at once; otherwise it is requested
     * first. Both paths end in readImei.
     */
    public void checkPhonePermission() {
        if (ActivityCompat.checkSelfPermission(m(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPhonePermission();
        } else {
            readImei();
        }
    }

    @Override
    public void showImeiError() {
        alertBuilder = new AlertDialog.Builder(m());
        alertBuilder.a("IMEI Device");
        alertBuilder.b("Device IMEI tidak terdaftar pada server, Mohon untuk melakukan Login kembali..!");
        alertBuilder.a("ok", (dialog, i) -> onImeiErrorOk(dialog, i));
        alertBuilder.a(false);
        alertBuilder.c();
    }

    @Override
    public void showSessionError() {
        alertBuilder = new AlertDialog.Builder(m());
        alertBuilder.a("Session Manager");
        alertBuilder.b("Session anda sudah berakhir, Mohon untuk melakukan Login kembali..!");
        alertBuilder.a("ok", (dialog, i) -> onSessionExpiredOk(dialog, i));
        alertBuilder.a(false);
        alertBuilder.c();
    }

    public void requestPhonePermission() {
        Dexter.withActivity(m()).withPermission(Manifest.permission.READ_PHONE_STATE).withListener(new PermissionListener() {
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                // A plain denial does nothing here. The next checkPhonePermission call asks again.
                if (response.isPermanentlyDenied()) {
                    showPermissionDialog();
                }
            }

            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                readImei();
            }

            // Continues the request without showing a custom rationale.
            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    public void readImei() {
        TelephonyManager telephonyManager = (TelephonyManager) m().getSystemService(Context.TELEPHONY_SERVICE);
        // The permission is checked again because readImei is public and getDeviceId requires
        // READ_PHONE_STATE.
        if (ActivityCompat.checkSelfPermission(m(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Falls back to the Android ID when no device id is available
        imei = telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId().trim() : Settings.Secure.getString(k().getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.v("IMEI", imei);
        presenter.verifyImei(imei);
    }

    public String getTitle() {
        return "Beranda";
    }

    public void showOfflineMessage() {
        Snackbar.make(relativeLayout, "You are offline", 0).d();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);

        // The host must be MainActivity, or this cast fails. The presenter also routes through
        // that activity.
        mainActivity = (MainActivity) m();
        mainActivity.n();
        mainActivity.d(getTitle());

        presenter.setRouter(mainActivity);

        // Only the schedule needs the network. The profile fields below come from preferences, so
        // they display even when offline.
        if (presenter.isOnline()) {
            presenter.loadSchedule();
        } else {
            showOfflineMessage();
        }

        String savedName = presenter.getPrefs().getName();
        String savedPosition = presenter.getPrefs().getPosition();
        presenter.getPrefs().getUnitLocation();
        String savedNip = presenter.getPrefs().getNip();

        Log.v("Jabatan", savedPosition);


        namaUser.setText(savedName);
        jabatanUser.setText(savedPosition);
        nip.setText(savedNip);
    }

    @Override
    public void t() {
        super.t();
        checkPhonePermission();
    }
}
