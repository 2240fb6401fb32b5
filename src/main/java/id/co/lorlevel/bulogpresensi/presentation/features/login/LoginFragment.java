/*
 * Login screen: it obtains the phone-state permission, reads a device id once granted, and sends
 * NIP, password, device id and a push token to LoginPresenter. The presenter answers through the
 * LoginFragmentView methods and navigates through the host activity, which becomes its router once
 * the activity exists. performLogin opens a progress dialog that the success, error and failure
 * callbacks dismiss, so those callbacks rely on it having run. Each resume with the permission
 * granted triggers a version comparison, which can show a blocking update dialog or go straight to
 * the main screen when a session is stored.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.login;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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
import android.support.v7.widget.AppCompatEditText;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import id.co.lorlevel.bulogpresensi.data.model.LoginRequest;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.common.DialogUtils;

@Layout(layoutRes = R.layout.fragment_login)
public class LoginFragment extends BaseButterKnifeFragment implements LoginFragmentView {

    /**
     * Package-visible so LoginFragmentInjector can assign it; onResume and both click handlers use
     * it, so it has to be set before any of those run.
     */
    LoginPresenter presenter;

    @BindView(R.id.et_nip)
    AppCompatEditText etNip;

    @BindView(R.id.et_password)
    AppCompatEditText etPassword;

    @BindView(R.id.btn_login)
    TextView buttonLogin;

    @BindView(R.id.tv_btn_re_register)
    TextView buttonReRegister;

    /**
     * A new one per attempt in performLogin, dismissed by whichever result callback the presenter
     * calls.
     */
    private ProgressDialog progressDialog;

    /**
     * Device id from readDeviceImei; null until the permission has been granted, and onLoginClick
     * refuses to log in while it is blank.
     */
    private String imei;
    private String nip;
    private String password;
    private String fcmToken;
    /**
     * Set once the user denies the permission, so that resuming from the prompt does not ask again;
     * a login click still asks.
     */
    private boolean permissionDenied;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        buttonLogin.setOnClickListener(loginView -> onLoginClick(loginView));

        buttonReRegister.setOnClickListener(v -> onReRegisterClick(v));

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first prompt is raised as soon as the fragment is created, before its views exist; a
        // grant fills imei through readDeviceImei.
        requestPhonePermission();
    }

    @Override
    public void onResult(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initViews() {
        getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the permission on every call. If it is missing, it is requested again until the
        // user has denied it; if granted, the version check runs.
        checkPhonePermission();
    }

    public void checkPhonePermission() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionDenied) requestPhonePermission();
        } else {
            // LoginPresenter.onResume passes the same literal "1.2.1"; both compare it with the
            // server version stored in AppPreferences.
            presenter.compareVersions("1.2.1");
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    public void showOfflineMessage() {
        Snackbar.make(buttonLogin, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showNipError() {
        // attemptLogin validates NIP first and stops at the first blank field, so at most one
        // field is marked per attempt.
        etNip.setError(getString(R.string.error_field_username));
        etNip.requestFocus();
    }

    @Override
    public void showPasswordError() {
        etPassword.setError(getString(R.string.error_field_password));
        etPassword.requestFocus();
    }

    @Override
    public void showLoginSuccess() {
        // The main screen opens later, once the presenter has loaded the profile; a profile
        // failure after this only shows a toast.
        progressDialog.dismiss();
        onResult(getString(R.string.dialog_success_login));

    }

    @Override
    public void showError(String message) {
        // Used for the register status: the message shows and the presenter then opens the
        // register screen.
        progressDialog.dismiss();
        onResult(message);
    }

    @Override
    public void showLoginFailed(String message) {
        progressDialog.dismiss();
        // Rejected responses and request errors both get a retry dialog rather than a toast.
        new DialogUtils().showRetryDialog(getActivity(), getString(R.string.dialog_title_login_failed), message);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast ties this fragment to LoginActivity; under any other host it throws
        // ClassCastException here.
        LoginActivity parentActivity = (LoginActivity) getActivity();
        presenter.setRouter(parentActivity);
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    public void readDeviceImei() {
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Without the permission imei is left as it was, so a later login click asks again.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Falls back to the Android ID when the device ID is unavailable
        imei = telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId().trim() :
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void requestPhonePermission() {
        // Dexter shows the system prompt only when the permission is missing and reports the
        // outcome to the listener below.
        Dexter.withActivity(getActivity()).withPermission(Manifest.permission.READ_PHONE_STATE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        /*get device data itu masuk sini*/
                        readDeviceImei();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        permissionDenied = true;
                        // Only a permanent denial, where the system no longer shows a prompt,
                        // opens the dialog that points to app settings; an ordinary denial just
                        // sets the flag.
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

    private void attemptLogin() {
        // Trimmed values are both validated and sent, so spaces around a password are dropped.
        nip = etNip.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        // Connectivity is checked first; field errors show only when online.
        if (!presenter.isOnline()) {
            showOfflineMessage();
            onResult("anda sedang offline, tidak dapat melakukan login..");
        } else if (presenter.validateNip(nip) && presenter.validatePassword(password)) {
            Log.v("IMEI ", imei);
            // A stored token is preferred, and getFcmToken asks Firebase only when none is stored;
            // a stored but empty token leads to a fresh Firebase lookup below.
            fcmToken = presenter.getFcmToken();
            if (!fcmToken.isEmpty()) {
                performLogin(new LoginRequest(nip, password, imei, fcmToken));
            } else {
                String token = FirebaseInstanceId.getInstance().getToken();
                performLogin(new LoginRequest(nip, password, imei, token));
            }
        }
    }

    private void performLogin(LoginRequest request) {
        progressDialog = new DialogUtils().createProgressDialog(getActivity());
        progressDialog.show();
        // imei goes both inside the request and on its own; the presenter saves the loose copy
        // once the profile loads.
        presenter.submitLogin(request, imei);
    }

    private void onLoginClick(View v) {
        // Blank means the permission was never granted or no id could be read; two toasts explain
        // it and the prompt is raised again, even after an earlier denial.
        if (org.apache.commons.lang3.StringUtils.isBlank(imei)) {
            onResult("Tidak bisa mendapatkan imei perangkat");
            onResult("Harap untuk meneyetujui permission yang di butuhkan");

            requestPhonePermission();
        } else {
            attemptLogin();
        }
    }

    private void onReRegisterClick(View v) {
        presenter.getRouter().navigateToReRegister();
    }

    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Akses dibutuhkan");
        builder.setMessage("Aplikasi ini memerlukan izin untuk menggunakan fitur ini. Anda dapat memberikannya di setelan aplikasi.");
        builder.setPositiveButton("Pengaturan", (dialog, which) -> onSettingsClick(dialog, which));
        builder.setNegativeButton("Batal", (dialog, which) -> cancelDialog(dialog, which));
        builder.show();
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onSettingsClick(DialogInterface dialog, int which) {
        dialog.cancel();
        openAppSettings();
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI names this app, so settings opens on its own detail page.
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        // Returning from settings resumes the fragment, and onResume then re-checks the
        // permission.
        startActivityForResult(intent, 101);
    }

    @Override
    public void showUpdateRequired(String newVersion) {
        // Not cancelable, so back and outside taps leave it up; only Ok closes it and opens the
        // store listing.
        new AlertDialog.Builder(getActivity()).setTitle("Update diperlukan")
                .setMessage("Terdapat pembaharuan aplikasi dengan versi " + newVersion +
                        " \nMohon melakukan pembaharuan aplikasi di Play Store ")
                .setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String packageName = getActivity().getPackageName();
                try {
                    // The store app is tried first; when nothing handles that scheme,
                    // ActivityNotFoundException switches to the store's web page.
                    startActivity(new Intent(
                            Intent.ACTION_VIEW, Uri
                                    .parse("market://details?id="
                                            + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + packageName)));
                }
            }
        }).show();
    }
}
