/*
 * Collects a phone number and email, checks them, and submits them with the token and device
 * details as a RegistrationRequest through the presenter. When the activity is ready, it links the
 * presenter to RegisterActivity as router, sets the title, starts the asynchronous device-name
 * lookup and wires the buttons. A sign-up click checks connectivity, validates, shows the spinner
 * and submits. The presenter's callbacks later close the spinner and either show a message or move
 * to the PIN step.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_form;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.data.model.RegistrationRequest;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.register.RegisterActivity;

import java.util.regex.Pattern;

@Layout(layoutRes = R.layout.fragment_register_form)
public class RegisterFormFragment extends BaseButterKnifeFragment implements RegisterFormView {

  RegisterFormPresenter presenter;

  @BindView(R.id.til_phone) TextInputLayout tilPhone;
  @BindView(R.id.til_email) TextInputLayout tilEmail;

  @BindView(R.id.et_phone) EditText etPhone;
  @BindView(R.id.et_email) EditText etEmail;

  @BindView(R.id.cb_statement) CheckBox cbStatement;

  @BindView(R.id.btn_signup) Button btnSignUp;
  @BindView(R.id.btn_reset) Button btnReset;

  private KProgressHUD progressHud;
  private String token;

  /**
   * Joins the two fields with "|" and stores the result through the presenter; onSignUpClick later
   * reads it back as deviceInfo.
   */
  private void saveDeviceInfo(com.jaredrummler.android.device.DeviceName.DeviceInfo info, Exception error) {
    String deviceInfo = info.manufacturer + "|" + info.marketName;
    presenter.storeDeviceInfo(deviceInfo);
  }

  /**
   * Returns false for null or empty text before trying the platform email pattern, so the matcher
   * never sees empty input.
   */
  public final static boolean isValidEmail(CharSequence target) {
    if (TextUtils.isEmpty(target)) {
      return false;
    } else {
      return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
  }

  /**
   * Checks run in order and stop at the first failure, so one click shows at most one error: empty
   * phone, phone format, empty email, email format, then the unchecked statement box.
   */
  private Boolean validateForm() {
    final String phone = etPhone.getText().toString();
    final String email = etEmail.getText().toString();
    if (org.apache.commons.lang3.StringUtils.isBlank(phone)) {
      tilPhone.setError("No handphone kosong");
      return false;
    }

    // The phone must start with a digit, a plus, or one to three digits in brackets, followed by 3
    // to 15 digits, dashes, dots or spaces. For example, "+62 812" passes (a plus, then six
    // characters) and "12" fails (only one character after the first).
    if (!Pattern.compile("^([0-9\\+]|\\(\\d{1,3}\\))[0-9\\-\\. ]{3,15}$").matcher(phone.trim()).matches()) {
      tilPhone.setError("No handphone tidak valid");
      return false;
    }

    if (org.apache.commons.lang3.StringUtils.isBlank(email)) {
      tilEmail.setError("Email kosong");
      return false;
    }

    if (!isValidEmail(email.trim())) {
      tilEmail.setError("Email tidak valid");
      return false;
    }

    if (!cbStatement.isChecked()) {
      // The unchecked box has no input layout to mark, so its message goes out as a toast instead.
      onResult("Anda belum menyetujui formulir syarat dan ketentuan ");
      return false;
    }

    return true;

  }

  private void clearForm() {
    etPhone.setText("");
    etEmail.setText("");
    cbStatement.setChecked(false);
  }

  /**
   * The token becomes the first field of every RegistrationRequest this form builds. It is kept in
   * the arguments, so a fragment that the system recreates has it too.
   */
  public static RegisterFormFragment newInstance(String token) {
    final RegisterFormFragment fragment = new RegisterFormFragment();
    final Bundle arguments = new Bundle();
    arguments.putString("token", token);
    fragment.setArguments(arguments);
    return fragment;
  }

  private void onSignUpClick(View v) {
    // The connectivity check comes first, so an offline user gets the snackbar without any
    // validation errors.
    if (presenter.isOnline()) {
      if (validateForm()) {
        // The user cannot cancel the spinner; only hideLoading, called from the presenter's
        // callbacks, closes it.
        if (progressHud != null) progressHud.show();
        final String phone = etPhone.getText().toString();
        final String email = etEmail.getText().toString();
        final String deviceImei = presenter.getRouter().getDeviceImei();
        // This is the value saveDeviceInfo saved through storeDeviceInfo, or whatever AppPreferences
        // holds there.
        String deviceInfo = presenter.getStoredDeviceInfo();
        RegistrationRequest request =
            new RegistrationRequest(token, phone, email, deviceImei, deviceInfo);
        presenter.submitRegistration(request);
      }
    } else {
      showOfflineMessage();
    }
  }

  private void onResetClick(View v) {
    clearForm();
  }

  /**
   * Clicking a field turns off the error its layout shows and moves focus there; any other target
   * string does nothing.
   */
  private void focusField(String target) {
    if (target.equals("phone")) {
      tilPhone.setErrorEnabled(false);
      etPhone.requestFocus();
    } else if (target.equals("email")) {
      tilEmail.setErrorEnabled(false);
      etEmail.requestFocus();
    }
  }

  private void onEmailClick(View v) {
    focusField("email");
  }

  private void onPhoneClick(View v) {
    focusField("phone");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // etPhone and etEmail must be bound by the time the parent returns, since the listeners are
    // set on them right after.
    final View root = super.onCreateView(inflater, container, savedInstanceState);
    etPhone.setOnClickListener(v -> onPhoneClick(v));
    etEmail.setOnClickListener(v -> onEmailClick(v));
    return root;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Requires creation through newInstance; without arguments getArguments returns null and this
    // line throws.
    token = getArguments().getString("token");
  }

  @Override public void onResult(String message) {
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
  }

  @Override protected void initViews() {
    getAppComponent().inject(this);
  }

  public String getScreenTitle() {
    return "Registrasi";
  }

  public void showOfflineMessage() {
    Snackbar.make(btnSignUp, "You are offline", Snackbar.LENGTH_LONG).show();
  }

  @Override public void hideLoading() {
    if (progressHud != null) progressHud.dismiss();
  }

  public void requestDeviceName() {
    com.jaredrummler.android.device.DeviceName.with(getActivity()).request((info, error) -> saveDeviceInfo(info, error));
  }

  @Override protected BasePresenter getPresenter() {
    return presenter;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The cast ties this fragment to RegisterActivity, and hosted elsewhere it throws. The
    // activity becomes the router, so a successful submission reaches its showPinScreen.
    final RegisterActivity activity = (RegisterActivity) getActivity();
    presenter.setRouter(activity);
    activity.showTitle(getScreenTitle());
    // The lookup answers later through saveDeviceInfo, which stores the manufacturer and market
    // name for the next submission.
    requestDeviceName();

    progressHud = KProgressHUD.create(activity)
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setCancellable(false)
        .setAnimationSpeed(2)
        .setDimAmount(0.5f);

    btnReset.setOnClickListener(v -> onResetClick(v));
    btnSignUp.setOnClickListener(v -> onSignUpClick(v));
  }
}
