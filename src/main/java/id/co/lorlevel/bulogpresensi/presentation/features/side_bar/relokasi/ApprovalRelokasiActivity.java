/*
 * Loads one relocation request by the id in the "reqId" extra, then shows its header fields and a
 * list of its locations. Each location is approved or rejected, and a rejection needs a saved
 * reason. Simpan posts the list back as Gson text. The presenter answers through
 * ApprovalRelokasiView: showResult, onError, hideProgress and finishScreen. The location list in
 * details is the one the adapter shows, is checked on save, and is the one serialized. Each load
 * and each save shows the progress HUD first, and every error path dismisses it through onError.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationDetail;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationDetailResponse;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationInfo;
import id.co.lorlevel.bulogpresensi.data.model.AttendanceRequest;
import id.co.lorlevel.bulogpresensi.presentation.base.Application;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows one relocation request chosen by the "reqId" extra: its type, dates and days, and its
 * locations. Each location is approved (checked) or rejected with a saved reason; "Simpan" sends
 * the decisions as the Gson text of the location list.
 */
@Layout(layoutRes = R.layout.activity_approval_relokasi)
public class ApprovalRelokasiActivity extends BaseActivity implements ApprovalRelokasiView, BaseRecyclerAdapter.Listener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.tv_jenis)
    TextView tv_jenis;

    @BindView(R.id.tv_tanggal_awal)
    TextView tv_tanggal_awal;

    @BindView(R.id.tv_tanggal_akhir)
    TextView tv_tanggal_akhir;

    @BindView(R.id.tv_jumlah_hari)
    TextView tv_jumlah_hari;

    @BindView(R.id.tv_keterangan)
    TextView tv_keterangan;

    @BindView(R.id.rv_lokasi)
    RecyclerView rv_lokasi;

    @BindView(R.id.btn_simpan)
    Button btn_simpan;

    @Inject
    ApprovalRelokasiPresenter presenter;

    private ApprovalRelokasiAdapter adapter;

    private List<RelocationDetail> details;

    private KProgressHUD progressHud;

    private String reqId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Application) getApplication()).getAppComponent().inject(this);
        // The presenter reports through getRouter, so this screen is its router.
        presenter.setRouter(this);
        setupToolbar();
        // reqId is null when the extra is absent. It is still sent to both loadRelokasi and
        // saveRelokasi unchanged.
        reqId = getIntent().getStringExtra("reqId");

        adapter = new ApprovalRelokasiAdapter(this);
        rv_lokasi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_lokasi.setAdapter(adapter);
        btn_simpan.setOnClickListener(view -> onSaveClick(view));

        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // When offline nothing is loaded and details stays null, so a later Simpan tap only
        // reports "Tidak ada data".
        if (presenter.isOnline()) {
            progressHud.show();
            presenter.loadRelokasi(new AttendanceRequest(null, reqId));
        } else {
            showOfflineMessage();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvToolbarTitle.setText("Persetujuan Relokasi Detail");
        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24dp));
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    public void showOfflineMessage() {
        Snackbar.make(rv_lokasi, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showResult(RelocationDetailResponse response) {
        // Assumes getResult() is present; only the relocation info and the details list are
        // checked for null.
        RelocationInfo info = response.getResult().getRelocation();
        if (info != null) {
            tv_jenis.setText(info.getRelocationTypeName());
            tv_tanggal_awal.setText(info.getStartDate());
            tv_tanggal_akhir.setText(info.getEndDate());
            // A dayCount of 3 shows as "3 Hari".
            tv_jumlah_hari.setText(info.getDayCount() + " Hari");
            tv_keterangan.setText(info.getDescription());
        }
        // details keeps the list handed to the adapter, so later row edits on these objects are
        // what onSaveClick checks and serializes.
        details = response.getResult().getDetails();
        if (details != null && details.size() > 0) {
            // Every row starts with its box checked, so every location starts approved.
            for (RelocationDetail detail : details) {
                detail.setApprovalDetail("1");
            }
            adapter.setItems(details, true);
        } else {
            // An empty or missing list leaves details as it is, so Simpan then also stops with
            // "Tidak ada data".
            onError("Tidak ada data");
        }
    }

    /**
     * Every row action arrives here; only a tap on the address row ("goToMaps") needs the screen.
     */
    @Override
    public void onSelected(Object model) {
        RelocationDetail item = (RelocationDetail) model;
        // Taps that do not carry the "goToMaps" marker, such as other row actions, are ignored
        // here.
        if ("goToMaps".equals(item.getNewLocationName())) {
            Intent intent = new Intent(this, ApprovalRelokasiMapActivity.class);
            intent.putExtra("nama_lokasi", item.getLocationName());
            intent.putExtra("alamat_lokasi", item.getDescription());
            intent.putExtra("latitude", item.getLatitude());
            intent.putExtra("longitude", item.getLongitude());
            startActivity(intent);
        }
    }

    private void onSaveClick(View view) {
        if (details == null || details.isEmpty()) {
            onError("Tidak ada data");
            return;
        }
        // A rejected location ("0") needs its reason saved first ("sudah").
        for (RelocationDetail detail : details) {
            // The loop stops at the first rejected location without a saved reason, so only that
            // location is named. For example, approval "0" with newLongitude "sudah" passes, while
            // approval "0" with newLongitude null stops the save.
            if (detail.getApprovalDetail().equals("0") && !"sudah".equals(detail.getNewLongitude())) {
                onError("Alasan penolakan lokasi " + detail.getLocationName() + " belum disimpan");
                return;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Konfirmasi Relokasi");
        builder.setMessage("Apakah persetujuan relokasi sudah benar ?");
        builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                progressHud.show();
                // The whole list is sent, including the fields the rows reuse as flags, such as
                // newLongitude.
                presenter.saveRelokasi(reqId, new Gson().toJson(details));
            }
        });
        builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onError(String message) {
        // Dismissing first ensures no HUD stays up behind the toast on any error path.
        hideProgress();
        Toast.makeText(ApprovalRelokasiActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        // The guard covers calls made before the HUD is created in onCreate.
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    public void finishScreen() {
        // finish() runs after the start, so this screen leaves the back stack and a return lands
        // on MainActivity.
        Intent intent = new Intent(this, MainActivity.class);
        // "goTo" makes MainActivity open the relocation approval list again.
        intent.putExtra("goTo", "mon_approval_relokasi");
        startActivity(intent);
        finish();
    }
}
