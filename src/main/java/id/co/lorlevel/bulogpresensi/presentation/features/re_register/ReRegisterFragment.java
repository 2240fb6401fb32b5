/*
 * Drives the re-registration form. onCreate asks for READ_PHONE_STATE through Dexter and records
 * the device name, and a granted permission lets loadDeviceImei store the IMEI. A check button
 * must be pressed before submitting: it shows the loading dialog and asks the presenter about the
 * IMEI, and showCheckResult swaps the check panels and records checkStatus. Submitting validates
 * username and password through the presenter and sends IMEI, device name, credentials and FCM
 * token. Results come back through the ReRegisterView methods, and the navigator methods repeat
 * the host activity's routes.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.re_register;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.common.DialogUtils;
import id.co.lorlevel.bulogpresensi.presentation.features.login.LoginActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.register.RegisterActivity;

import java.util.Calendar;

import javax.inject.Inject;

@Layout(layoutRes = R.layout.fragment_re_register)
public class ReRegisterFragment extends BaseButterKnifeFragment implements ReRegisterNavigator, ReRegisterView {
    private Calendar calendar = Calendar.getInstance();

    @Inject
    ReRegisterPresenter presenter;

    @BindView(R.id.kirim_permohonan)
    TextView btnKirimPermohonan;

    @BindView(R.id.status_sudah_terpakai)
    LinearLayout status_sudah_terpakai;

    @BindView(R.id.status_belum_terpakai)
    LinearLayout status_belum_terpakai;

    @BindView(R.id.layout_check_bottom)
    LinearLayout layout_check_bottom;

    @BindView(R.id.layout_check_top)
    LinearLayout layout_check_top;

    @BindView(R.id.btn_check)
    TextView btn_check;

    @BindView(R.id.btn_check_again)
    TextView btn_check_again;

    @BindView(R.id.et_username)
    EditText et_username;

    @BindView(R.id.et_password)
    EditText et_password;

    /**
     * imei stays null until the phone permission is granted and loadDeviceImei runs. deviceType is
     * set in onCreate and fcmToken in onCreateView, where Firebase may still return null.
     */
    private String imei, deviceType, fcmToken;

    /**
     * Created in onCreateView, shown before each device check and each submission, and closed by
     * hideLoading when the presenter answers.
     */
    private ProgressDialog loadingDialog;
    private ProgressDialog submitDialog;

    public static ReRegisterFragment newInstance() {
        return new ReRegisterFragment();
    }

    /**
     * Stays "DEFAULT" until showCheckResult receives "success" or "fail". Only "DEFAULT" blocks
     * submission, so a "fail" check still lets the form be sent.
     */
    private String checkStatus = "DEFAULT";

    /**
     * Reached only after a permanent denial, when the system no longer shows the permission
     * prompt; the positive button leads to the app's settings page.
     */
    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Akses dibutuhkan");
        builder.setMessage("Aplikasi ini memerlukan izin untuk menggunakan fitur ini. Anda dapat memberikannya di setelan aplikasi.");
        builder.setPositiveButton("Pengaturan", (dialog, which) -> onOpenSettingsClicked(dialog, which));
        builder.setNegativeButton("Batal", (dialog, which) -> cancelDialog(dialog, which));
        builder.show();
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Opens this app's details page in system settings, where the phone permission can be granted
     * by hand.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    private void onOpenSettingsClicked(DialogInterface dialog, int which) {
        dialog.cancel();
        openAppSettings();
    }

    /**
     * The checks run in a fixed order. No connection shows the snackbar, and a blank device name
     * or a missing device check each show a toast. Then username and password are validated;
     * because of &&, a blank username reports only the username error. Only when all of these pass
     * is the loading dialog shown and the request sent.
     */
    private void onSubmitClicked(View view) {
        String username = et_username.getText().toString();
        String password = et_password.getText().toString();

        if (presenter.isOnline()) {
            if (org.apache.commons.lang3.StringUtils.isBlank(deviceType)) {
                onResult("Device Type Kosong");
            } else if (checkStatus.equals("DEFAULT")) {
                onResult("Anda harus melakukan pengecekan device terlebih dahulu");
                btn_check.requestFocus();
            } else if (presenter.validateUsername(username)
                    && presenter.validatePassword(password)) {
                loadingDialog.show();
                presenter.submitRegistration(imei, deviceType, username, password, fcmToken);
            }
        } else {
            showOfflineMessage();
        }

    }

    /**
     * Same as the first check button: a null or blank imei, as before the permission is granted,
     * gives a toast instead of a request. Neither check button tests the connection first.
     */
    private void onCheckAgainClicked(View view) {
        if (org.apache.commons.lang3.StringUtils.isBlank(imei)) {
            onResult("Tidak bisa mendapatkan imei perangkat");
        } else {
            checkDevice(imei);
        }
    }

    private void onCheckClicked(View view) {
        if (org.apache.commons.lang3.StringUtils.isBlank(imei)) {
            onResult("Tidak bisa mendapatkan imei perangkat");
        } else {
            checkDevice(imei);
        }
    }

    /**
     * The presenter dismisses this dialog through hideLoading when the check answers or fails.
     */
    private void checkDevice(String imei) {
        loadingDialog.show();
        presenter.checkDevice(imei);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound buttons are used right below, so they must be bound by the time
        // super.onCreateView returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // progress dialog
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage("Mohon tunggu...");

        // Read once per view creation; a null token is passed on unchanged into the login request.
        fcmToken = FirebaseInstanceId.getInstance().getToken();

        btn_check.setOnClickListener(view1 -> onCheckClicked(view1));
        btn_check_again.setOnClickListener(view1 -> onCheckAgainClicked(view1));
        btnKirimPermohonan.setOnClickListener(view1 -> onSubmitClicked(view1));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asked in onCreate, before any view exists; loadDeviceImei runs from the grant callback,
        // not from here.
        requestPhonePermission();

        // A blank result here makes every later submission stop at a toast.
        deviceType = com.jaredrummler.android.device.DeviceName.getDeviceName();
    }

    @Override
    public void navigateToLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }

    @Override
    public void navigateToRegister(String deviceImei, String token, String namaKaryawan, String jabatan, String photoUrl) {
        Intent intent = new Intent(getActivity(), RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("deviceImei", deviceImei);
        intent.putExtra("token", token);
        intent.putExtra("nama", namaKaryawan);
        intent.putExtra("jabatan", jabatan);
        intent.putExtra("photoUrl", photoUrl);
        startActivity(intent);
    }

    @Override
    public void onResult(String message) {
        // Messages passed here, including server messages forwarded by the presenter, appear as a
        // short toast.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initViews() {
        // Fills presenter through the app component, which must happen before getPresenter or any
        // click handler uses it.
        getAppComponent().inject(this);
    }

    public void showOfflineMessage() {
        // Anchored to the submit button. It is used when presenter.isOnline() reports no
        // connection.
        Snackbar.make(btnKirimPermohonan, "You are offline", Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void hideLoading() {
        // hide loading bar if it is still visible
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showUsernameError() {
        // Marks the field and moves focus to it. On submit the password check is skipped when this
        // fires, so only one field is flagged at a time.
        et_username.setError(getString(R.string.error_field_username));
        et_username.requestFocus();
    }

    @Override
    public void showPasswordError() {
        et_password.setError(getString(R.string.error_field_password));
        et_password.requestFocus();
    }

    @Override
    public void showLoginSuccess() {
        if (submitDialog != null)
            submitDialog.dismiss();

        onResult(getString(R.string.dialog_success_login));
    }

    public void requestPhonePermission() {
        // A grant reads the IMEI. A plain denial does nothing, so imei stays null and the check
        // buttons answer with a toast, while a permanent denial shows the settings dialog. The
        // rationale case continues the request without explaining it first.
        Dexter.withActivity(getActivity()).withPermission(android.Manifest.permission.READ_PHONE_STATE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                loadDeviceImei();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                // check for permanent denial of permission
                if (response.isPermanentlyDenied()) {
                    showPermissionDeniedDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    @SuppressLint("MissingPermission")
    public void loadDeviceImei() {
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);

        // Rechecks the permission; if it is missing the request starts again, and a grant comes
        // back here through onPermissionGranted.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPhonePermission();
        } else {
            // getDeviceId can return null, which the check handlers treat the same as blank.
            imei = telephonyManager.getDeviceId();
        }
    }

    @Override
    public void showCheckResult(String status) {
        // The check panels switch for any status. Example: "fail" shows status_sudah_terpakai and
        // sets checkStatus to "fail". An unknown status such as "error" changes neither status
        // view nor checkStatus, and a null status throws on equals.
        layout_check_top.setVisibility(View.GONE);
        layout_check_bottom.setVisibility(View.VISIBLE);

        if (status.equals("success")) {
            status_belum_terpakai.setVisibility(View.VISIBLE);
            status_sudah_terpakai.setVisibility(View.GONE);
            checkStatus = "success";
        } else if (status.equals("fail")) {
            status_belum_terpakai.setVisibility(View.GONE);
            status_sudah_terpakai.setVisibility(View.VISIBLE);
            checkStatus = "fail";
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showLoginError(String message) {
        if (submitDialog != null)
            submitDialog.dismiss();

        // Shows a retry dialog with the login-failed title and the presenter's message.
        new DialogUtils().showRetryDialog(getActivity(), getString(R.string.dialog_title_login_failed), message);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be ReRegisterActivity or the cast throws. The activity, not this fragment,
        // is handed to the presenter as its router, and it also receives the screen title.
        ReRegisterActivity activity = (ReRegisterActivity) getActivity();
        presenter.setRouter(activity);
        activity.setTitle("Re-registrasi");
    }

    @Override
    public void showError(String message) {
        if (submitDialog != null)
            submitDialog.dismiss();

        // Shown as a toast; the presenter calls this just before routing to the register screen.
        onResult(message);

    }

    @Override
    public void navigateToMain() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }
}
