/*
 * Shows the verification-code screen of registration, where the user enters a pin or asks for a
 * new code. The employee id is stored in the fragment arguments, read back in onCreate, and sent
 * with each verify or resend request. Once the activity exists, the fragment passes
 * RegisterActivity to the presenter as its router. It also sets the title, builds a progress
 * dialog the user cannot cancel, and wires both buttons. A request is sent only when the device is
 * online. The presenter then calls hideLoading and, on failure, showError, which reveals the
 * verification text and shows the message as a toast.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_pin;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.goodiebag.pinview.Pinview;
import com.kaopiz.kprogresshud.KProgressHUD;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.data.model.PinVerifyRequest;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.register.RegisterActivity;

@Layout(layoutRes = R.layout.fragment_register_pin)
public class RegisterPinFragment extends BaseButterKnifeFragment implements RegisterPinView {

    /**
     * The employee id is kept in the fragment arguments, so a fragment recreated by the system
     * has it too.
     */
    public static RegisterPinFragment newInstance(String employeeId) {

        RegisterPinFragment fragment = new RegisterPinFragment();
        Bundle arguments = new Bundle();
        // The key reads phoneNumber but holds the employee id. onCreate reads the same key, so the
        // two must change together.
        arguments.putString("phoneNumber", employeeId);
        fragment.setArguments(arguments);

        return fragment;
    }

    @BindView(R.id.pinview)
    Pinview mPinview;
    @BindView(R.id.btn_verifikasi)
    Button btnVerifikasi;
    @BindView(R.id.btn_resend_code)
    Button btnResendCode;
    @BindView(R.id.text_verifikasi)
    TextView tvVerifikasi;
    /**
     * Package-visible, so PinPresenterInjector in the same package can assign it; the view binding
     * does not touch it.
     */
    RegisterPinPresenter presenter;

    /**
     * Created in onActivityCreated. The null checks before show and dismiss cover any call that
     * comes earlier.
     */
    private KProgressHUD progressHud;
    private String employeeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for a fragment not built through newInstance, and this line would
        // then throw.
        employeeId = getArguments().getString("phoneNumber");
    }

    @Override
    public void onResult(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initViews() {
        // Injection fills presenter here, and onActivityCreated calls presenter.setRouter, so this
        // must run before then.
        getAppComponent().inject(this);
    }


    public String getTitle() {
        return "Kode Verifikasi";
    }




    /**
     * Besides the toast, this makes the verification text visible. hideLoading is called
     * separately by the presenter.
     */
    @Override
    public void showError(String message) {
        tvVerifikasi.setVisibility(View.VISIBLE);
        onResult(message);
    }




    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast binds this fragment to RegisterActivity, and any other host activity throws
        // ClassCastException.
        final RegisterActivity activity = (RegisterActivity) getActivity();

        // The activity becomes the presenter's router, which opens the photo screen after a
        // successful verification.
        presenter.setRouter(activity);

        activity.showTitle(getTitle());

        // Because setCancellable is false, the user cannot dismiss the spinner; only hideLoading
        // closes it.
        progressHud = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        btnVerifikasi.setOnClickListener(view -> {
            onVerifyClick(view);
        });

        btnResendCode.setOnClickListener(view -> {
            onResendClick(view);
        });



    }

    private void onResendClick(View view) {
        // No pin is checked here: a new code is asked for because the user has none to enter.
        if (presenter.isOnline()) {
            if (progressHud != null) {
                progressHud.show();
            }

            presenter.resendCode(employeeId);


        } else {
            // The resend path anchors its snackbar on the resend button, while showOfflineMessage
            // uses the verify button.
            Snackbar.make(btnResendCode, "You are offline", Snackbar.LENGTH_LONG).show();
        }
    }


    /**
     * Sends only when online and the pin passes validatePin. The pin is paired with the employee
     * id given to newInstance.
     */
    private void onVerifyClick(View view) {
        if (presenter.isOnline()) {
            if (validatePin()) {
                if (progressHud != null) {
                    progressHud.show();
                }
                // The value is read again here, after validatePin has already rejected a blank
                // one.
                String pin = mPinview.getValue().toString();

                PinVerifyRequest pinRequest = new PinVerifyRequest(employeeId,pin);


                presenter.verifyPin(pinRequest);


            }
        } else {
            showOfflineMessage();
        }
    }


    public void showOfflineMessage() {
        Snackbar.make(btnVerifikasi, "You are offline", Snackbar.LENGTH_LONG).show();
    }


    @Override
    public void hideLoading() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }


    private Boolean validatePin() {
        Boolean valid = true;

        // isBlank counts empty and whitespace-only text as blank, so a pin made only of spaces
        // fails and shows the toast.
        if (org.apache.commons.lang3.StringUtils.isBlank(mPinview.getValue().toString())) {
            onResult("Pin kosong");
            valid = false;
        }
        return valid;
    }
}
