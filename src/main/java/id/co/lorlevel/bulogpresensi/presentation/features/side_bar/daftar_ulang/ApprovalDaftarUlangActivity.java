/*
 * Shows the details of one re-registration request and submits an approve or reject decision for
 * it. onCreate injects and attaches the presenter, reads reqId from the launching intent, wires
 * the two buttons, shows a spinner and asks the presenter to load the detail for that id. The
 * overridden view methods showDetail, onError, hideProgress and finishScreen are the callbacks the
 * presenter can use. Approval passes through a confirmation dialog while rejection is sent
 * straight away. Leaving the screen starts MainActivity before finishing.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.data.model.ReRegistrationDecision;
import id.co.lorlevel.bulogpresensi.api.response.list.EmployeeAttendance;
import id.co.lorlevel.bulogpresensi.presentation.base.Application;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

import java.util.List;

import javax.inject.Inject;

@Layout(layoutRes = R.layout.activity_approval_daftar_ulang)
public class ApprovalDaftarUlangActivity extends BaseActivity implements ApprovalDaftarUlangView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.tv_nama)
    TextView tv_nama;

    @BindView(R.id.tv_nip)
    TextView tv_nip;

    @BindView(R.id.tv_tanggal)
    TextView tv_tanggal;

    @BindView(R.id.btn_ya)
    Button btn_ya;

    @BindView(R.id.btn_tidak)
    Button btn_tidak;

    private KProgressHUD progressHud;

    private String reqId;

    @Inject
    ApprovalDaftarUlangPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Application) getApplication()).getAppComponent().inject(this);
        presenter.attach(this);
        setupToolbar();
        Intent intent = getIntent();
        if (intent != null){
            // Without an intent, reqId stays null, yet the log and the equals check below need a
            // non-null value. An empty value skips the load, hides the spinner and shows a toast.
            reqId = intent.getStringExtra("reqId");
        }
        setupDecisionButtons();
        // The spinner appears at once. The empty-id branch dismisses it, and otherwise
        // hideProgress is the callback that ends it.
        setupProgressHud();
        Log.v("ReqId", reqId);
        if (!reqId.equals("")){
            presenter.loadDetail(reqId);
        } else {
            hideProgress();
            onError("id kosong");
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through finishScreen instead of the default behaviour.
        finishScreen();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvToolbarTitle.setText("Persetujuan Daftar Ulang Detail");
        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24dp));
        // The toolbar arrow acts like the back button.
        mToolbar.setNavigationOnClickListener(view -> handleNavigationClick(view));
    }

    private void handleNavigationClick(View view) {
        onBackPressed();
    }

    private void setupProgressHud() {
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        if (progressHud != null) {
            progressHud.show();
        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(ApprovalDaftarUlangActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /*Show detail*/
    @Override
    public void showDetail(List<EmployeeAttendance> employeeAttendance) {
        // Only the first entry is shown, and an empty list throws IndexOutOfBoundsException.
        tv_nama.setText(employeeAttendance.get(0).getNama());
        tv_nip.setText(employeeAttendance.get(0).getNip());
        tv_tanggal.setText(employeeAttendance.get(0).getTanggal());
    }

    public void setupDecisionButtons() {

        // The dialog is built once. Each tap on btn_ya shows the same dialog, and only its
        // positive button submits approval.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Konfirmasi Daftar Ulang");
        builder.setMessage("Apakah daftar ulang disetujui ?");
        builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The decision is "Y" or "T".
                ReRegistrationDecision entry = new ReRegistrationDecision();
                entry.setRequestId(reqId);
                entry.setDecision("Y");
                presenter.submitDecision(entry);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("Tidak ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining in the dialog only closes it and sends no decision.
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        btn_ya.setOnClickListener(view -> showDialog(alertDialog, view));
        // Rejection goes out at once, without a confirmation dialog.
        btn_tidak.setOnClickListener(view -> submitRejection(view));
    }

    /**
     * view is unused and is taken only to fit the click-listener lambda.
     */
    private static void showDialog(AlertDialog alertDialog, View view) {
        alertDialog.show();
    }

    private void submitRejection(View view) {
        ReRegistrationDecision entry = new ReRegistrationDecision();
        entry.setRequestId(reqId);
        entry.setDecision("T");
        presenter.submitDecision(entry);
    }

    @Override
    public void finishScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        // Passes the goTo value for MainActivity to read.
        intent.putExtra("goTo","mon_persetujuan_daftar_ulang");
        startActivity(intent);
        finish();
    }

    @Override
    public void hideProgress() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }
}
