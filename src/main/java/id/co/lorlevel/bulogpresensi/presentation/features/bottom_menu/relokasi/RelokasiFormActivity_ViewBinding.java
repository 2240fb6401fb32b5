/*
 * Looks up each view field of RelokasiFormActivity in the inflated layout by id and assigns it,
 * then clears the same fields on unbind. The activity's @BindView fields must not be private,
 * because they are written directly from here.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class RelokasiFormActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterward marks the bindings as cleared.
   */
  private RelokasiFormActivity target;

  /**
   * findRequiredViewAsType finds the view by id and casts it to the given class; the quoted field
   * name appears in the exception thrown if the view is missing or of another type.
   */
  public RelokasiFormActivity_ViewBinding(RelokasiFormActivity target, View source) {
    this.target = target;

    target.etTanggalAwal = Utils.findRequiredViewAsType(source, R.id.et_tanggal_awal, "field 'etTanggalAwal'", EditText.class);
    target.etTanggalAkhir = Utils.findRequiredViewAsType(source, R.id.et_tanggal_akhir, "field 'etTanggalAkhir'", EditText.class);
    target.etJumlahHari = Utils.findRequiredViewAsType(source, R.id.et_jumlah_hari, "field 'etJumlahHari'", EditText.class);
    target.mSpinnerJenis = Utils.findRequiredViewAsType(source, R.id.spinner_jenis_relokasi, "field 'mSpinnerJenis'", Spinner.class);
    target.etKeterangan = Utils.findRequiredViewAsType(source, R.id.et_keterangan, "field 'etKeterangan'", EditText.class);
    target.etApprovalAtasan = Utils.findRequiredViewAsType(source, R.id.approval_atasan, "field 'etApprovalAtasan'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_lokasi_kerja, "field 'mRecyclerView'", RecyclerView.class);
    target.btnAddLokasi = Utils.findRequiredViewAsType(source, R.id.btn_add_lokasi, "field 'btnAddLokasi'", RelativeLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", Button.class);
    target.tilTglAwal = Utils.findRequiredViewAsType(source, R.id.til_tgl_awal, "field 'tilTglAwal'", TextInputLayout.class);
    target.tilTglAkhir = Utils.findRequiredViewAsType(source, R.id.til_tgl_akhir, "field 'tilTglAkhir'", TextInputLayout.class);
    target.tilKeterangan = Utils.findRequiredViewAsType(source, R.id.til_keterangan, "field 'tilKeterangan'", TextInputLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RelokasiFormActivity target = this.target;
    // A second unbind fails here instead of quietly writing nulls into an activity that is no
    // longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view reference lets the layout be released even while the activity object
    // itself is still referenced.
    target.etTanggalAwal = null;
    target.etTanggalAkhir = null;
    target.etJumlahHari = null;
    target.mSpinnerJenis = null;
    target.etKeterangan = null;
    target.etApprovalAtasan = null;
    target.mRecyclerView = null;
    target.btnAddLokasi = null;
    target.btnSubmit = null;
    target.btnReset = null;
    target.tilTglAwal = null;
    target.tilTglAkhir = null;
    target.tilKeterangan = null;
    target.mToolbar = null;
    target.tvToolbarTitle = null;
  }
}
