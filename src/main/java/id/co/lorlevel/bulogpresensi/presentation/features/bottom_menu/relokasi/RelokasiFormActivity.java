/*
 * Collects a relocation request: a start and end date picked from dialogs, a description, a
 * relocation type from a spinner, an approver loaded by the presenter, and one or more work
 * locations picked on a map screen. Picked dates are written into the text fields, then parsed
 * back into the DateTime fields that drive the day count and validation. A location returned from
 * the map is first sent to the presenter for its time zone, and only added to lokasiList when
 * showTimeZone comes back. On submit the form is validated and the field texts, ids and the
 * location list as JSON go to presenter.submitRelokasi.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.data.model.RelocationLocation;
import id.co.lorlevel.bulogpresensi.api.response.relocation.ApprovalItem;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationType;
import id.co.lorlevel.bulogpresensi.presentation.base.Application;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.common.OptionItem;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@Layout(layoutRes = R.layout.activity_relokasi_form)
public class RelokasiFormActivity extends BaseActivity implements
        RelokasiFormLokasiKerjaAdapter.RelokasiFormAdapterListener,
        RelokasiFormView {

    @BindView(R.id.toolbar_title) TextView tvToolbarTitle;
    @BindView(R.id.et_tanggal_awal) EditText etTanggalAwal;
    @BindView(R.id.et_tanggal_akhir) EditText etTanggalAkhir;
    @BindView(R.id.et_jumlah_hari) EditText etJumlahHari;
    @BindView(R.id.et_keterangan) EditText etKeterangan;
    @BindView(R.id.approval_atasan) EditText etApprovalAtasan;
    @BindView(R.id.rc_lokasi_kerja) RecyclerView mRecyclerView;
    @BindView(R.id.spinner_jenis_relokasi) Spinner mSpinnerJenis;
    @BindView(R.id.btn_add_lokasi) RelativeLayout btnAddLokasi;
    @BindView(R.id.btn_submit) Button btnSubmit;
    @BindView(R.id.btn_reset) Button btnReset;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.til_tgl_awal) TextInputLayout tilTglAwal;
    @BindView(R.id.til_tgl_akhir) TextInputLayout tilTglAkhir;
    @BindView(R.id.til_keterangan) TextInputLayout tilKeterangan;

    @Inject
    RelokasiFormPresenter presenter;

    /**
     * Rebuilt on every list change, always over the same lokasiList reference.
     */
    private RelokasiFormLokasiKerjaAdapter lokasiAdapter;

    /**
     * Shown while a picked location waits for its time zone, and dismissed by
     * hideTimeZoneProgress.
     */
    private KProgressHUD timezoneProgress;
    private KProgressHUD saveProgress;

    /**
     * atasanId is set by showApprover and jenisId by the spinner listener; both are passed
     * unchanged to submitRelokasi.
     */
    private String atasanId, jenisId;
    private GoogleApiClient googleApiClient;
    /**
     * Tags the map activity launch so that onActivityResult only handles results from that screen.
     */
    private final int requestCode = 11;

    /**
     * Parsed copies of the date field texts; validateForm and updateTotalDays read these rather
     * than the fields.
     */
    private DateTime tanggalAwal, tanggalAkhir;
    private String tanggalAwalText, tanggalAkhirText;
    /**
     * Must match the pattern used in updateDateFields, or parsing the text written there would
     * throw.
     */
    DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd-MM-yyyy");
    /**
     * Shared by both pickers: each pick overwrites it, so a picker opens on the last date chosen
     * in either one.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * The locations that are shown in the list and submitted; showTimeZone appends to it, and
     * onSelected and resetForm remove from it.
     */
    private List<RelocationLocation> lokasiList = new ArrayList<>();


    private void showStartDatePicker(DatePickerDialog.OnDateSetListener onDateSetListener,
                                     View view) {
        DatePickerDialog datePicker = new DatePickerDialog(this,
                onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePicker.show();
    }

    private void showEndDatePicker(DatePickerDialog.OnDateSetListener onDateSetListener,
                                   View view) {
        // The day count is computed from tanggalAwal, so an end date can only be picked after a
        // start date has been parsed.
        if (tanggalAwal == null) { showError("Pilih tanggal awal terlebih dahulu"); }
        else {
            DatePickerDialog datePicker = new DatePickerDialog(
                    this, onDateSetListener,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            datePicker.show();
        }
    }

    private void openLokasiMap(View view) {
        Intent intent = new Intent(this, RelokasiMapActivity.class);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Clears the dates, description and locations, and shows an empty list; the approver, the
     * selected type and the calendar keep their values.
     */
    private void resetForm(View view) {
        etTanggalAwal.setText("");
        etTanggalAkhir.setText("");
        etJumlahHari.setText("");
        etKeterangan.setText("");
        tanggalAwal = null;
        tanggalAkhir = null;
        lokasiList.clear();

        List<RelocationLocation> newLokasi = new ArrayList<>();

        lokasiAdapter = new RelokasiFormLokasiKerjaAdapter(this);
        lokasiAdapter.setItems(newLokasi, true);
        mRecyclerView.setAdapter(lokasiAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

    }

    private void onNavigateBack(View view) { onBackPressed(); }

    /**
     * When offline, nothing is validated or sent and showOfflineMessage is called instead.
     * Submitting also needs saveProgress, which onCreate builds.
     */
    private void onSubmitClicked(View view){
        if (presenter.isConnected()){
            if (validateForm() && (saveProgress != null)) {
                saveProgress.show();
                sendRelokasi();
            }
        }else {
            showOfflineMessage();
        }
    }

    /**
     * Both fields are filled from the one shared calendar, so the caller must set it to the picked
     * date first.
     */
    private void updateDateFields(Boolean updateStart, Boolean updateEnd) {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        if (updateStart) { etTanggalAwal.setText(sdf.format(calendar.getTime())); }
        if (updateEnd) { etTanggalAkhir.setText(sdf.format(calendar.getTime())); }
    }

    /**
     * DatePicker months are zero-based, as are Calendar months, so month is stored without
     * adjustment.
     */
    private void onStartDateSet(DatePicker view, int year, int month, int day) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        updateDateFields(true, false);
        readStartDate();
    }

    private void onEndDateSet(DatePicker view, int year, int month, int day) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        updateDateFields(false, true);
        updateTotalDays();
    }

    /**
     * If an end date is already set, the count is recomputed so that changing the start date keeps
     * it current.
     */
    private void readStartDate() {
        tanggalAwalText = etTanggalAwal.getText().toString();
        if (org.apache.commons.lang3.StringUtils.isNotBlank(tanggalAwalText)) { tanggalAwal = dateFormatter.parseDateTime(tanggalAwalText); }
        if (tanggalAkhir != null) { updateTotalDays(); }
    }

    /**
     * Counts both ends inclusively: 01-03-2020 to 03-03-2020 gives daysBetween 2, plus 1, so 3 is
     * shown. An end date before the start gives zero or a negative count.
     */
    private void updateTotalDays() {
        tanggalAkhirText = etTanggalAkhir.getText().toString();
        if (org.apache.commons.lang3.StringUtils.isNotBlank(tanggalAkhirText)) { tanggalAkhir = dateFormatter.parseDateTime(tanggalAkhirText); }

        Integer jumlahHari = Days.daysBetween(tanggalAwal.withTimeAtStartOfDay(),
                tanggalAkhir.withTimeAtStartOfDay()).getDays() + 1;
        etJumlahHari.setText(String.valueOf(jumlahHari));
    }

    /**
     * Errors from an earlier attempt are cleared first; the checks then run in order and only the
     * first failure is reported. A start date of today passes but yesterday fails, and an end date
     * on the same day as the start passes.
     */
    private Boolean validateForm() {
        tilTglAwal.setErrorEnabled(false);
        tilTglAkhir.setErrorEnabled(false);
        tilKeterangan.setErrorEnabled(false);
        DateTime today = new DateTime().withTimeAtStartOfDay();

        if (tanggalAwal == null) {
            tilTglAwal.setError("Pilih tanggal awal terlebih dahulu");
            return false;
        } else if (tanggalAwal.withTimeAtStartOfDay().isBefore(today)) {
            tilTglAwal.setError("Tanggal awal tidak valid");
            return false;
        } else if (tanggalAkhir == null) {
            tilTglAkhir.setError("Pilih tanggal akhir terlebih dahulu");
            return false;
        } else if (tanggalAkhir.isBefore(tanggalAwal)) {
            tilTglAkhir.setError("Tanggal akhir tidak valid");
            return false;
        } else if (org.apache.commons.lang3.StringUtils.isBlank(etKeterangan.getText().toString())) {
            tilKeterangan.setError("Keterangan tidak valid");
            return false;
        } else if (lokasiList == null || lokasiList.size() <= 0) {
            showError("Pilih lokasi kerja terlebih dahulu");
            return false;
        } else {
            return true;
        }
    }

    /**
     * The dates are sent as the dd-MM-yyyy field text, not the parsed values, along with the
     * location count and lokasiList serialized by Gson.
     */
    private void sendRelokasi() {
        String startDate = etTanggalAwal.getText().toString();
        String endDate = etTanggalAkhir.getText().toString();
        String keterangan = etKeterangan.getText().toString();
        Gson gson = new Gson();
        Integer total = lokasiList.size();
        presenter.submitRelokasi(jenisId, startDate, endDate, keterangan, atasanId, total, gson.toJson(lokasiList));
    }

    @Override
    public void showApprover(ApprovalItem approver) {
        atasanId = approver.getApprovalEmployeeId();
        etApprovalAtasan.setText(approver.getApproval());
    }

    @Override
    public void showTimeZone(Integer timezone, RelocationLocation lokasi) {
        if (timezone == null) { timezone = 0; }
        String timeResult = String.valueOf(timezone / 60 / 60);
        lokasi.setReqGMT(!timeResult.contains("-") ? "+" + timeResult + ".00" : timeResult + ".00");
        lokasiList.add(lokasi);
        showLokasiList(lokasiList);
    }

    @Override
    public void onSelected(Object item) {
        RelocationLocation selectedLokasi = (RelocationLocation) item;
        if (selectedLokasi != null) {
            lokasiList.remove(selectedLokasi);
            showLokasiList(lokasiList);
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLokasiList(List<RelocationLocation> data) {
        lokasiAdapter = new RelokasiFormLokasiKerjaAdapter(this);
        lokasiAdapter.setItems(data, true);
        mRecyclerView.setAdapter(lokasiAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void showRelokasiTypes(List<RelocationType> jenisList) {
        List<OptionItem> options = new ArrayList<>();

        if (jenisList != null && jenisList.size() > 0) {
            for (RelocationType item : jenisList) {
                OptionItem option = new OptionItem(String.valueOf(item.getRelocationTypeId()), item.getName());
                options.add(option);
            }
        } else { showError("you dont have data jenis relokasi.."); }

        ArrayAdapter<OptionItem> spinnerArrayAdapter = new ArrayAdapter<OptionItem>(
                this, android.R.layout.simple_spinner_item, options);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerJenis.setAdapter(spinnerArrayAdapter);

        // Selecting position 0 makes the listener store the first type's id in jenisId without the
        // user touching the spinner.
        if (options.size() > 0) {
            int spinnerPosition = 0;
            mSpinnerJenis.setSelection(spinnerPosition);
        }

    }

    public void showOfflineMessage() { Snackbar.make(btnAddLokasi, "You are offline", Snackbar.LENGTH_LONG).show(); }

    @Override
    public void showSubmitSuccess() {
        // Goes back to MainActivity with a "goTo" extra naming this form, and finishes this
        // activity so that back does not return to it.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("goTo", "relokasi_form");
        startActivity(intent);
        this.finish();
    }

    @Override
    public void hideSaveProgress() {
        if (saveProgress != null) {
            saveProgress.dismiss();
        }
    }

    @Override
    public void hideTimeZoneProgress() {
        if (timezoneProgress != null) {
            timezoneProgress.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned extras give the location's name, detail and coordinates as strings. A
        // missing name or detail becomes the text "null", because it passes through String.format.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if(!bundle.isEmpty()){
                String namaLokasi  = String.format("%s", bundle.getString("nama"));
                String detailLokasi  = String.format("%s", bundle.getString("detail"));
                String latitude  = bundle.getString("latitude");
                String longitude  = bundle.getString("longitude");

                RelocationLocation lokasi = new RelocationLocation();
                // Names containing a degree sign are replaced with a generic label.
                lokasi.setReqNamaLokasi(namaLokasi.contains("°") ? "Lokasi terpilih" : namaLokasi);
                lokasi.setReqKeteranganDetil(detailLokasi);
                lokasi.setReqLatitude(latitude);
                lokasi.setReqLongitude(longitude);

                // The location is not added here; it reaches lokasiList only through showTimeZone
                // once the presenter returns an offset. If the HUD is missing, the pick is
                // dropped.
                if (timezoneProgress != null) {
                    timezoneProgress.show();
                    presenter.fetchTimeZone(lokasi);
                } else {
                    showError("Gagal menentukan TimeZone");
                }
            }

        }
    }

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate (savedInstanceState);
        ((Application)getApplication()).getAppComponent().inject(this);
        presenter.attach(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API).build();

        tvToolbarTitle.setText("Relokasi");
        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24dp));
        mToolbar.setNavigationOnClickListener(this::onNavigateBack);
        btnAddLokasi.setOnClickListener(this::openLokasiMap);
        btnSubmit.setOnClickListener(this::onSubmitClicked);
        btnReset.setOnClickListener(this::resetForm);

        // TYPE_NULL stops the keyboard from opening, so the date text can only come from the
        // picker and stays parseable by dateFormatter.
        etTanggalAwal.setInputType(InputType.TYPE_NULL);
        DatePickerDialog.OnDateSetListener startDateOnDateSet = (view, year, month, dayOfMonth) ->
                this.onStartDateSet(view, year, month, dayOfMonth);
        etTanggalAwal.setOnClickListener((view) -> this.showStartDatePicker(startDateOnDateSet, view));

        etTanggalAkhir.setInputType(InputType.TYPE_NULL);
        DatePickerDialog.OnDateSetListener endDateOnDateSet = (view, year, month, dayOfMonth) ->
                this.onEndDateSet(view, year, month, dayOfMonth);
        etTanggalAkhir.setOnClickListener((view) -> this.showEndDatePicker(endDateOnDateSet, view));

        mSpinnerJenis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                OptionItem currentItem = (OptionItem) parent.getSelectedItem();
                jenisId = currentItem.getId();
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // An empty id, not null, is sent if the selection is cleared.
                jenisId = "";
            }
        });

        // Results come back through showApprover and showRelokasiTypes.
        presenter.loadApprover();
        presenter.loadRelokasiTypes();
        // Both HUDs are built here, after the load calls, and neither can be cancelled by the
        // user; the null checks elsewhere guard their use before this point.
        timezoneProgress = KProgressHUD.create(RelokasiFormActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setLabel("Menentukan TimeZone");
        saveProgress = KProgressHUD.create(RelokasiFormActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setLabel("Menyimpan relokasi");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the disconnect in onStop, so the client is connected only while the activity
        // is visible.
        googleApiClient.connect();
    }

    @Override
    protected void onStop() {
        googleApiClient.disconnect();
        super.onStop();
    }

}
