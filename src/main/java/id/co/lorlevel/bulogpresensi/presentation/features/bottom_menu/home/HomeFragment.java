/*
 * In onActivityCreated it connects the presenter to MainActivity as router. When online, it then
 * picks loadSchedule or loadTodayAttendance from a fixed morning window and a stored dashboard
 * JSON; when offline it shows a snackbar. The presenter answers through showAttendance, which
 * fills the clock-time fields, draws two DecoView arcs, animates a percentage bar and fills a
 * carousel with today's and the previous day's clock times. The phone-permission path ends in
 * verifyImei. showImeiError and showSessionError reply with dialogs that can't be cancelled and
 * that log out through the router.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;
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
import id.co.lorlevel.bulogpresensi.presentation.common.ProgressAnimation;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Home tab. It shows scheduled and actual clock times, two monthly hour arcs and attendance
 * counts. It also verifies the device id whenever onResume runs.
 */
@Layout(layoutRes = R.layout.fragment_home)
public class HomeFragment extends BaseButterKnifeFragment implements HomeView {

    /**
     * Injected in initViews, so it is null before that runs; it also holds the router that the
     * logout dialogs use.
     */
    @Inject
    HomePresenter presenter;
    /**
     * Last id read by loadImei: either the trimmed telephony device id or, when that is null,
     * ANDROID_ID.
     */
    private String imei;
    @BindView(R.id.right_arrow)
    ImageView iv_right_arrow;
    @BindView(R.id.left_arrow)
    ImageView iv_left_arrow;
    @BindView(R.id.my_carousel)
    ViewPager carousel_absensi;
    @BindView(R.id.dynamicArcView)
    DecoView decoView;
    @BindView(R.id.jam_masuk_seharusnya)
    TextView jamMasukSeharusnya;
    @BindView(R.id.menit_masuk_seharusnya)
    TextView menitMasukSeharusnya;
    @BindView(R.id.jam_pulang_seharusnya)
    TextView jamPulangSeharusnya;
    @BindView(R.id.menit_pulang_seharusnya)
    TextView menitPulangSeharusnya;
    @BindView(R.id.jam_terlambat)
    TextView jamTerlambat;
    @BindView(R.id.menit_terlambat)
    TextView menitTerlambat;
    @BindView(R.id.jumlah_hadir)
    TextView jumlahHadir;
    @BindView(R.id.jumlah_absen)
    TextView jumlahAbsen;
    @BindView(R.id.layout_jam_kerja)
    LinearLayout layout_jam_kerja;
    @BindView(R.id.bottommenu)
    LinearLayout bottommenu;
    @BindView(R.id.myScrollView)
    ScrollView myScrollView;
    @BindView(R.id.bulan)
    TextView periodeBulan;
    @BindView(R.id.tahun)
    TextView periodeTahun;
    @BindView(R.id.tahun_jkk)
    TextView tahunJKK;
    /**
     * Rounded from the summary in showAttendance and passed to both arc methods as the arc's full
     * range.
     */
    private int totalHours;
    private int workedHours;
    /**
     * These four text views are found by id in onCreateView instead of being bound, so the
     * binding's unbind does not clear them.
     */
    private TextView percentageText;
    private TextView progressText;
    private TextView jamKerjaText;
    private TextView totalJamKerjaText;
    /**
     * Set in onActivityCreated; isWorkingHours uses it for its toasts, so it must run after that
     * point.
     */
    private MainActivity mainActivity;
    @BindView(R.id.home_refresh)
    SwipeRefreshLayout homeRefresh;
    private ProgressAnimation progressAnimation;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.last_update)
    TextView lastUpdate;
    /**
     * Shared by all three dialog methods; each one replaces it with a new builder before showing.
     */
    private AlertDialog.Builder alertBuilder;

    private void onSessionDialogOk(DialogInterface dialog, int which) {
        dialog.cancel();
        presenter.getRouter().logout();
    }

    /**
     * The flags are applied in order, and a later true flag overwrites the images set by an
     * earlier one. For example (true, true, false) ends with the kemarin images. hari_ini and
     * hari_ini2 set the same pair.
     */
    private void updateArrows(final Boolean hari_ini,
                              final Boolean kemarin,
                              final Boolean hari_ini2) {
        if (hari_ini) {
            iv_left_arrow.setImageResource(R.drawable.ic_hari_ini_left);
            iv_right_arrow.setImageResource(R.drawable.ic_hari_ini_right);
        }

        if (kemarin) {
            iv_left_arrow.setImageResource(R.drawable.ic_kemarin_left);
            iv_right_arrow.setImageResource(R.drawable.ic_kemarin_right);
        }

        if (hari_ini2) {
            iv_left_arrow.setImageResource(R.drawable.ic_hari_ini_left);
            iv_right_arrow.setImageResource(R.drawable.ic_hari_ini_right);
        }
    }

    /**
     * progress is a fraction: 0.75 becomes 75f, animated from 0 over 2000 ms on progressBar, while
     * progressText is handed to the animation.
     */
    private void animateProgress(final Double progress) {
        final Double percent = (progress * 100);
        progressAnimation = new ProgressAnimation(
                progressBar, progressText, 0f, percent.floatValue()
        );
        progressAnimation.setDuration(2000);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_background_orange));
        progressBar.startAnimation(progressAnimation);
    }

    /**
     * Reached only when the permission is permanently denied. Pengaturan opens this app's settings
     * page, and Batal just closes the dialog.
     */
    private void showPermissionRationale() {
        alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle("Akses dibutuhkan");
        alertBuilder.setMessage("Aplikasi ini memerlukan izin untuk menggunakan fitur ini. Anda dapat memberikannya di setelan aplikasi.");
        alertBuilder.setPositiveButton("Pengaturan", (dialog, which) -> onSettingsDialogOk(dialog, which));
        alertBuilder.setNegativeButton("Batal", (dialog, which) -> onCancelDialog(dialog, which));
        alertBuilder.show();
    }

    /**
     * Opens the system detail page for this package. On return the fragment resumes, and onResume
     * checks the permission again.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Adds a series ranged 0..hoursTotal and animates it to hoursAchieved after a 1000 ms delay,
     * which matches the spin duration of the total arc added just before it.
     */
    private void drawHoursArc(final int hoursAchieved,
                              final int hoursTotal) {
        final SeriesItem seriesItem1 = new SeriesItem.Builder(Color.parseColor("#FB7254"))
                .setRange(0f, hoursTotal, 0f)
                .build();
        final int seriesItem1Index = decoView.addSeries(seriesItem1);
        seriesItem1.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
            @Override
            public void onSeriesItemDisplayProgress(float percentComplete) {

            }

            @Override
            public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
                // Fill fraction of the arc: with hoursTotal 160 and position 120, (120 - 0) / (160
                // - 0) = 0.75, shown as "75".
                final float percentFilled = ((currentPosition - seriesItem1.getMinValue()) / (seriesItem1.getMaxValue() - seriesItem1.getMinValue()));
                percentageText.setText(String.format(Locale.ENGLISH, "%.0f", percentFilled * 100));
                // The worked-hours text stops updating once the animation passes hoursAchieved.
                if (currentPosition <= hoursAchieved) {
                    jamKerjaText.setText(String.format(Locale.ENGLISH, "%.0f", currentPosition));
                }
            }
        });
        decoView.addEvent(new DecoEvent.Builder(hoursAchieved)
                .setIndex(seriesItem1Index)
                .setDelay(1000L)
                .build());
    }

    private void onImeiDialogOk(DialogInterface dialog, int which) {
        dialog.cancel();
        presenter.getRouter().logout();
    }

    private void onRightArrowClick(View view) {
        carousel_absensi.arrowScroll(View.FOCUS_RIGHT);
        updateArrows(false, false, true);
    }

    private static void onCancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onLeftArrowClick(View view) {
        carousel_absensi.arrowScroll(View.FOCUS_LEFT);
        updateArrows(false, true, false);
    }

    /**
     * Adds a series ranged 0..hoursTotal and animates it all the way to hoursTotal, counting
     * totalJamKerjaText up along the way.
     */
    private void drawTotalArc(final int hoursTotal) {
        SeriesItem seriesItem = new SeriesItem.Builder(Color.parseColor("#EEEEEE"))
                .setRange(0f, hoursTotal, 0f)
                .setSpinDuration(1000L)
                .build();
        final int seriesIndex = decoView.addSeries(seriesItem);
        seriesItem.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
            @Override
            public void onSeriesItemDisplayProgress(float percentComplete) {

            }

            @Override
            public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
                final float percentFilled = ((currentPosition - seriesItem.getMinValue()) / (seriesItem.getMaxValue() - seriesItem.getMinValue()));
                percentageText.setText(String.format(Locale.ENGLISH, "%.0f", percentFilled * 100));
                totalJamKerjaText.setText(String.format(Locale.ENGLISH, "%.0f", currentPosition));
                // When this arc is full, percentageText is reset to "0". drawHoursArc's listener
                // writes into the same view afterwards.
                if (percentFilled == 1) {
                    percentageText.setText("0");
                }
            }
        });
        decoView.addEvent(new DecoEvent.Builder(hoursTotal)
                .setIndex(seriesIndex)
                .build());
    }

    private void onSettingsDialogOk(DialogInterface dialog, int which) {
        dialog.cancel();
        openAppSettings();
    }

    /**
     * super.onCreateView supplies the root view searched below. The arrows start with the hari_ini
     * images before any data arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        percentageText = view.findViewById(R.id.textPercentage);
        progressText = view.findViewById(R.id.text_progressBar);
        jamKerjaText = view.findViewById(R.id.jam_kerja);
        totalJamKerjaText = view.findViewById(R.id.total_jam_kerja);
        updateArrows(true, false, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stops the refresh spinner, clears lastUpdate and hides layout_jam_kerja before drawing. The
     * total arc is added before the hours arc.
     */
    @Override
    public void showAttendance(final AttendanceSummary summary) {
        homeRefresh.setRefreshing(false);
        lastUpdate.setText("");
        layout_jam_kerja.setVisibility(View.INVISIBLE);
        // Math.round rounds to the nearest whole hour, for example 7.5 becomes 8.
        workedHours = Math.round(summary.getJkkValue());
        totalHours = Math.round(summary.getActualJkkValue());
        drawTotalArc(totalHours);
        drawHoursArc(workedHours, totalHours);
        // Each time string must contain a colon: "08:30" splits into ["08", "30"]. A string
        // without one gives a single element, and reading index 1 would throw
        // ArrayIndexOutOfBoundsException.
        final String[] scheduleClockIn = summary.getScheduledClockIn().split(":");
        final String[] scheduleClockOut = summary.getScheduledClockOut().split(":");
        jamMasukSeharusnya.setText(scheduleClockIn[0]);
        menitMasukSeharusnya.setText(scheduleClockIn[1]);
        jamPulangSeharusnya.setText(scheduleClockOut[0]);
        menitPulangSeharusnya.setText(scheduleClockOut[1]);
        final String[] todayClockIn = summary.getClockIn().split(":");
        final String[] todayClockOut = summary.getClockOut().split(":");
        final String[] lastDayClockIn = summary.getPreviousClockIn().split(":");
        final String[] lastDayClockOut = summary.getPreviousClockOut().split(":");
        final CarouselAdapter carouselAdapter = new CarouselAdapter(getActivity(), todayClockIn, todayClockOut, lastDayClockIn, lastDayClockOut);
        carousel_absensi.setAdapter(carouselAdapter);
        // Opens the carousel on its last page.
        carousel_absensi.setCurrentItem(carouselAdapter.getCount() - 1);
        iv_left_arrow.setOnClickListener(view -> onLeftArrowClick(view));
        iv_right_arrow.setOnClickListener(view -> onRightArrowClick(view));

        animateProgress(summary.getJkkPercentage());
        jamTerlambat.setText(summary.getLateHours());
        menitTerlambat.setText(summary.getLateMinutes());
        jumlahHadir.setText(summary.getPresent());
        jumlahAbsen.setText(summary.getAbsent());
        periodeBulan.setText(summary.getMonth());
        periodeTahun.setText(summary.getYear());
        tahunJKK.setText(summary.getYear());
        // Page 0 shows the kemarin arrows and every other page the hari_ini images. A new listener
        // is added on each call of showAttendance.
        carousel_absensi.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    updateArrows(false, true, false);
                } else {
                    updateArrows(false, false, true);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResult(String result) {
        Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initViews() {
        getAppComponent().inject(this);
    }

    // RUNTIME PERMISSION
    // Phone state
    public void checkPhonePermission() {
        int permissionCheck = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestPhonePermission();
        } else {
            loadImei();
        }
    }

    /**
     * Granted leads to loadImei. A permanent denial opens the rationale dialog, and any other
     * denial does nothing.
     */
    public void requestPhonePermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_PHONE_STATE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        loadImei();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            showPermissionRationale();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the request lets the system prompt appear again instead of
                        // stopping at the rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void showImeiError() {
        // OK here logs out through the router, which is set in onActivityCreated before any load can
        // start.
        alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle("IMEI Device");
        alertBuilder.setMessage("Device IMEI tidak terdaftar pada server, Mohon untuk melakukan Login kembali..!");
        alertBuilder.setPositiveButton("ok", (dialog, which) -> onImeiDialogOk(dialog, which));
        alertBuilder.setCancelable(false);
        alertBuilder.show();
    }

    @Override
    public void showSessionError() {
        alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle("Session Manager");
        alertBuilder.setMessage("Session anda sudah berakhir, Mohon untuk melakukan Login kembali..!");
        alertBuilder.setPositiveButton("ok", (dialog, which) -> onSessionDialogOk(dialog, which));
        alertBuilder.setCancelable(false);
        alertBuilder.show();
    }

    /**
     * Checks the permission again before calling getDeviceId, and returns without verifying when
     * it is missing.
     */
    public void loadImei() {
        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // A null device id falls back to Settings.Secure.ANDROID_ID, so verifyImei receives
        // whichever value was found.
        if (tm.getDeviceId() != null) {
            imei = tm.getDeviceId().trim();
        } else {
            imei = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        Log.v("IMEI", imei);
        presenter.verifyImei(imei);
    }

    /**
     * Used as the toolbar title in onActivityCreated.
     */
    public String getTitle() {
        return "Beranda";
    }

    public void showOfflineMessage() {
        Snackbar.make(myScrollView, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    /**
     * The window is open on both ends: at 08:00 the result is true, at exactly 10:00 or at 05:00
     * it stays false. The else-if branch only sets the default value again.
     */
    public boolean isWorkingHours() {
        boolean inInterval = false;

        SimpleDateFormat sdf;
        Date jamMasuk = null;
        Date jamAkhir = null;
        try {
            // The patterns are fixed literals, so a ParseException would only leave inInterval
            // false.
            // The bounds are parsed onto today's date, so that they compare with now.
            String today = new SimpleDateFormat("dd-MM-yyyy ", Locale.US).format(new Date());
            sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
            jamMasuk = sdf.parse(today + "06:30");
            jamAkhir = sdf.parse(today + "10:00");
            Date now = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
            Toast.makeText(mainActivity, "Start " + df.format(jamMasuk), Toast.LENGTH_SHORT).show();
            Toast.makeText(mainActivity, "End " + df.format(jamAkhir), Toast.LENGTH_SHORT).show();
            Toast.makeText(mainActivity, "Now " + df.format(now), Toast.LENGTH_SHORT).show();

            if (now.after(jamMasuk) && now.before(jamAkhir)) {
                inInterval = true;
            } else if (now.after(jamMasuk) && now.after(jamAkhir)) {
                inInterval = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return inInterval;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast needs the host to be a MainActivity. The router is set here, before any load
        // starts, so that the logout dialogs can use it.
        mainActivity = (MainActivity) getActivity();
        mainActivity.syncDrawerToggle();
        mainActivity.setToolbarTitle(getTitle());
        presenter.setRouter(mainActivity);
        if (presenter.isOnline()) {
            if (isWorkingHours()) {
                Toast.makeText(mainActivity, "chektime true", Toast.LENGTH_SHORT).show();
                // A stored dashboard JSON selects loadSchedule. Without one, today's attendance is
                // loaded instead.
                if (presenter.getDashboardJson() != null) {
                    presenter.loadSchedule();
                } else {
                    presenter.loadTodayAttendance();
                }
            } else {
                presenter.loadTodayAttendance();
                Toast.makeText(mainActivity, "chektime false", Toast.LENGTH_SHORT).show();
            }
        } else {
            showOfflineMessage();
        }
        // Pull-to-refresh is switched off, and its listener does nothing.
        homeRefresh.setEnabled(false);
        homeRefresh.setRefreshing(false);
        homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each run of onResume re-checks the phone permission. When it is granted, the device id is
        // sent to verifyImei again.
        checkPhonePermission();
    }
}
