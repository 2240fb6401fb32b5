/*
 * Runs the app's main screen: a toolbar with a navigation drawer and a bottom tab bar around one
 * frame container, where each tab or drawer entry adds a fresh fragment through addFragment.
 * onCreate gets the presenter from the app component and attaches it, then wires the drawer and
 * the bottom bar, and finally acts on the launch intent's "goTo" and notification extras. Location
 * work runs on every onResume and on permission results. It checks fine location permission, then
 * the settings through LocationHelper, then the providers, and stores the first non-mock
 * last-known position through the presenter. The presenter answers through the MainView and
 * MainResultView methods: approval menu items and counts, the login redirect and messages.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.main;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.roughike.bottombar.BottomBar;
import com.squareup.picasso.Picasso;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.base.Application;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.common.LocationHelper;
import id.co.lorlevel.bulogpresensi.presentation.common.LocationPermissionHelper;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance.AttendanceFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.homev2.HomeFragmentV2;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.InformasiLogPresensiFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil.LogPresensiDetilActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.lokasi_kerja_fragment.LokasiKerjaFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiMonFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.login.LoginActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.ListAlarmFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang.ApprovalDaftarUlangActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang.MonDaftarUlangFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur.InfoLiburFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran.MonKehadiranFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.profile.ProfileFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.ApprovalRelokasiActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.MonRelokasiFragment;

import java.util.Locale;

@Layout(layoutRes = R.layout.activity_main)
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, MainView, MainResultView {
    public static int locationRequestCode = 111;
    public static int tabIndexOne = 1;
    public static int tabIndexTwo = 2;
    public static int tabIndexThree = 3;
    public static int tabIndexFour = 4;
    public static int[] tabIcons = {
            R.drawable.ic_dashboard,
            R.drawable.ic_camera,
            R.drawable.ic_signature,
            R.drawable.verifikasi,
            R.drawable.ic_daily_report,
            R.drawable.ic_settings
    };
    public static int selectedTabIndex = 0;
    /**
     * Saves each reported non-mock position through the presenter. The presenter call is moved to
     * the UI thread first.
     */
    private final LocationListener locationListener = new LocationListener() {
        private void handleLocation(Location location) {
            if (!isMockLocation(location)) {
                presenter.saveCoordinates(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            // runOnUiThread runs the save at once when the callback is already on the UI thread;
            // otherwise it posts it to the UI thread.
            runOnUiThread(() -> handleLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolbarTitle;
    /**
     * Set by the app component in onCreate. It must be assigned before presenter.attach and before
     * anything reads getSessionStore.
     */
    MainPresenter presenter;
    FragmentManager fragmentManager = null;
    /**
     * True for three seconds after a back press while the toolbar title is "Beranda". A second
     * press inside that window finishes the activity.
     */
    boolean backPressedOnce = false;
    /**
     * Links the toolbar's drawer indicator to mDrawer. Its onDrawerOpened override refreshes the
     * header from the session each time the drawer opens.
     */
    ActionBarDrawerToggle drawerToggle;
    /**
     * The four header views are looked up once in onCreate from header view 0 and filled by
     * updateNavHeader.
     */
    TextView nipText;
    TextView positionText;
    TextView nameText;
    ImageView profileImage;
    /**
     * Fetched again from the system service on every isLocationEnabled call.
     */
    LocationManager locationManager;
    /**
     * These three drawer items are shown only to supervisors by setApprovalMenuVisible. The
     * relocation and re-registration items also carry pending counts in their titles.
     */
    private MenuItem daftarUlangMenuItem;
    private MenuItem relokasiMenuItem;
    private MenuItem kehadiranMenuItem;
    /**
     * Set as the process default in onCreate and applied again in onConfigurationChanged.
     */
    private Locale indonesianLocale;
    /**
     * True from a drawer pick until the next tab selection. Example: with Beranda selected, the
     * user opens Profile from the drawer and then taps Beranda; the bar reports a reselect, and
     * because this flag is true the home fragment is added again.
     */
    private Boolean navigatingFromMenu = false;
    /**
     * Holds the most recent non-null result of the fused last-location request.
     */
    private Location lastLocation;
    /**
     * Never reset. Only the first accepted last-known location per activity instance is saved,
     * and later onResume calls leave the stored coordinates unchanged.
     */
    private Boolean awaitingFirstLocation = true;
    /**
     * Set when a request for fine location comes back denied. Android answers a permission that
     * was denied for good at once, with no dialog, and the screen resumes; asking again on that
     * resume would loop, so only the rationale (which waits for a tap) asks again.
     */
    private boolean locationPermissionDenied = false;
    /**
     * Taken from locationHelper again on each requestLocationUpdates call.
     */
    private com.google.android.gms.location.FusedLocationProviderClient locationClient;
    /**
     * Created at the end of onCreate. onResume, the permission results and onDestroy all rely on
     * it being non-null.
     */
    private LocationHelper locationHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Application) getApplication()).getAppComponent().inject(this);
        // Attached before setApprovalMenuVisible can start loadTodayPresensi, whose success
        // callback calls back into this activity.
        presenter.attach(this);
        setSupportActionBar(mToolbar);

        // The built-in title is hidden; tvToolbarTitle shows the screen title instead, through
        // setToolbarTitle.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawerToggle = new ActionBarDrawerToggle(
                this,
                mDrawer,
                mToolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        ) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                updateNavHeader();
            }
        };
        mDrawer.addDrawerListener(drawerToggle);

        drawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        NavigationView navigationDrawerBottom = findViewById(R.id.navigation_drawer_bottom);
        Menu menuBottomDrawer = navigationDrawerBottom.getMenu();
        Menu menu = navigationView.getMenu();
        menuBottomDrawer.findItem(R.id.versi).setTitle("Apps Version 1.2.1");

        // These lookups must come before setApprovalMenuVisible below, which dereferences all
        // three items.
        kehadiranMenuItem = menu.findItem(R.id.nav_kehadiran);
        relokasiMenuItem = menu.findItem(R.id.nav_persetujuan_relokasi);
        daftarUlangMenuItem = menu.findItem(R.id.nav_persetujuan_daftar_ulang);

        // Only the session value "1" shows the approval items and starts loading today's counts;
        // any other non-null value hides them.
        setApprovalMenuVisible(this.presenter.getSessionStore().getSupervisorStatus());

        View navHeader = navigationView.getHeaderView(0);
        profileImage = navHeader.findViewById(R.id.foto_profile);
        nameText = navHeader.findViewById(R.id.nama_user);
        positionText = navHeader.findViewById(R.id.jabatan_user);
        nipText = navHeader.findViewById(R.id.nip);

        drawerToggle.syncState();
        // The bottom bar listeners are installed before handleIntentNavigation, so the tab
        // selections it makes reach onTabSelected and add their fragments.
        setupBottomBar();
        handleIntentNavigation();

        indonesianLocale = new Locale("id");
        // Changes the process-wide default locale, which later default-locale formatting uses,
        // such as the presenter's date formatting.
        Locale.setDefault(indonesianLocale);

        // Built last in onCreate. onResume, which always follows onCreate, reads it straight away.
        this.locationHelper = new LocationHelper(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any location updates registered through the helper once the activity is gone.
        locationHelper.removeLocationUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Called from onResume when fine location is missing. The answer arrives in
     * onRequestPermissionsResult under code 34.
     */
    private void requestLocationPermission() {
        // The rationale snackbar appears only when the system reports that one should be shown.
        // Both paths request fine location with code 34; without the rationale, only while no
        // request has come back denied.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showSnackbar(R.string.permission_rationale,
                    android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    34);
                        }
                    });
        } else if (!locationPermissionDenied) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 34);
        }
    }

    /**
     * The indefinite snackbar stays on the content root until its action is tapped or it is
     * dismissed, so the request waits for the user.
     */
    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        Snackbar.make(findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 717 is handled only with exactly two results: index 0 fine location,
        // index 1 coarse location. Both must be granted before the settings check and location
        // request run. Code 34, fine location alone, is handled below.
        if (requestCode == 717) {
            if (grantResults != null && grantResults.length == 2) {
                boolean fineLocationPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean coarseLocationPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (fineLocationPermission && coarseLocationPermission) {
                    locationHelper.checkLocationSettings();
                    requestLocationUpdates();
                }
            }
        }
        // Code 34 comes from requestLocationPermission and LokasiKerjaFragment. Once fine location
        // is granted the steps of onResume follow; they ask for coarse location with 717.
        if (requestCode == 34) {
            // Taken from the real permission state rather than grantResults. A request that comes
            // back with an empty result array therefore also counts as denied.
            locationPermissionDenied = !hasLocationPermission();
        }
        if (requestCode == 34 && hasLocationPermission()) {
            locationHelper.checkLocationSettings();
            requestLocationUpdates();
        }
    }

    /**
     * Checks fine location only. requestLocationUpdates also requires coarse location before it
     * reads a position.
     */
    private boolean hasLocationPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A "goTo" extra picks a tab or
     * opens a drawer screen. An unknown "goTo" value does nothing. With no "goTo" at all, index 0
     * is selected.
     * Notification extras are handled last by handleNotificationExtras, so their choice stands.
     */
    private void handleIntentNavigation() {
        Intent intent = getIntent();
        if (intent.hasExtra("goTo")) {
            String redirectTo = intent.getStringExtra("goTo");

            if (redirectTo.equals("presensi")) {
                mBottomBar.selectTabAtPosition(2);
            } else if (redirectTo.equals("relokasi_form")) {
                mBottomBar.selectTabAtPosition(3);
            } else if (redirectTo.equals("beranda")) {
                mBottomBar.selectTabAtPosition(0);
            } else if (redirectTo.equals("mon_persetujuan_daftar_ulang")) {
                // Drawer screens opened from "goTo" go on the back stack, as they do when picked
                // from the drawer.
                showDaftarUlangFragment(true);
            } else if (redirectTo.equals("mon_approval_relokasi")) {
                showRelokasiApprovalFragment(true);
            } else if (redirectTo.equals("ListAlarm")) {
                showAlarmFragment(true);
            }
        } else {
            mBottomBar.selectTabAtPosition(0);
        }
        handleNotificationExtras();
    }

    /**
     * Reads the name, position, photo URL and NIP from the session on every drawer open, so
     * session changes appear the next time the drawer opens. Picasso shows no_avatar while the
     * photo loads and keeps it if the load fails.
     */
    private void updateNavHeader() {
        String drawerFullName = this.presenter.getSessionStore().getName();
        String drawerPosition = this.presenter.getSessionStore().getPosition();
        String drawerImageUrl = this.presenter.getSessionStore().getPhotoUrl();
        String drawerNip = this.presenter.getSessionStore().getNip();

        nameText.setText(drawerFullName);
        positionText.setText(drawerPosition);
        nipText.setText(drawerNip);

        Picasso.get().load(drawerImageUrl)
                .placeholder(R.drawable.no_avatar)
                .error(R.drawable.no_avatar)
                .into(profileImage);
    }

    private void setupBottomBar() {
        mBottomBar.setOnTabSelectListener((tabId) -> onTabSelected(tabId));

        mBottomBar.setOnTabReselectListener((tabId) -> onTabReselected(tabId));

        // Forces the bar visible at start; setBottomBarShown hides or shows it later.
        mBottomBar.getShySettings().showBar();
    }

    public void onTabUnselected(int tabId) {
    }

    /**
     * Reselecting the map, camera or relocation tab always adds a fresh fragment, without a back
     * stack entry. Reselecting home or the log tab does so only after a drawer screen has replaced
     * it, as tracked by navigatingFromMenu.
     */
    private void onTabReselected(int tabId) {
        if (tabId == R.id.tab_home) {
            if (navigatingFromMenu) {
                showHomeFragment(false);
            }
        } else if (tabId == R.id.tab_maps) {
            showMapFragment(false);
        } else if (tabId == R.id.tab_camera) {
            showCameraFragment(false);
        } else if (tabId == R.id.tab_relokasi) {
            showRelokasiFragment(false);
        } else if (tabId == R.id.tab_log_presensi) {
            if (navigatingFromMenu) {
                showLogPresensiFragment(false);
            }
        }
    }

    /**
     * A first selection adds the tab's fragment with a back stack entry.
     */
    private void onTabSelected(int tabId) {
        if (tabId == R.id.tab_home) {
            showHomeFragment(true);
        } else if (tabId == R.id.tab_maps) {
            showMapFragment(true);
        } else if (tabId == R.id.tab_camera) {
            showCameraFragment(true);
        } else if (tabId == R.id.tab_relokasi) {
            showRelokasiFragment(true);
        } else if (tabId == R.id.tab_log_presensi) {
            showLogPresensiFragment(true);
        }

        // Cleared after every selection, so a later reselect of home or the log tab does nothing
        // until a drawer item is picked again.
        navigatingFromMenu = false;
    }

    /**
     * From API 18 on, the location's own mock flag decides. On older devices the global
     * mock-location setting decides: any value other than "0" counts as mock, so every position is
     * rejected while that setting is on.
     */
    public boolean isMockLocation(Location location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return location.isFromMockProvider();
        } else {
            String mockLocation = Settings.Secure.getString(getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
            return !mockLocation.equals("0");
        }
    }

    /**
     * Reads only the cached last-known position once; it registers no continuous updates. The
     * checks run in order: at least one provider must be enabled, otherwise a dialog opens; then
     * both fine and coarse permission must be granted, otherwise LocationPermissionHelper takes
     * over; only then is the fused client queried.
     */
    private void requestLocationUpdates() {
        if (!this.isLocationEnabled()) {
            showLocationDisabledDialog();
            return;
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            LocationPermissionHelper locationPermHelper = new LocationPermissionHelper(this, mDrawer);
            locationPermHelper.checkLocationPermission();

            return;
        }

        locationClient = locationHelper.getFusedClient();

        // The listener is tied to this activity, so Play services drops it when the activity
        // stops.
        locationClient.getLastLocation().addOnCompleteListener(this, new com.google.android.gms.tasks.OnCompleteListener<Location>() {
            @Override
            public void onComplete(com.google.android.gms.tasks.Task<Location> task) {
                // A failed task or a null result, such as when no fix is cached, saves nothing.
                // awaitingFirstLocation then stays true, so the next onResume tries again.
                if (task.isSuccessful() && task.getResult() != null) {
                    lastLocation = task.getResult();
                    if (lastLocation != null) {
                        if (!isMockLocation(lastLocation)) {
                            if (awaitingFirstLocation) {
                                MainActivity.this.presenter.saveCoordinates(
                                        String.valueOf(lastLocation.getLatitude()), String.valueOf(lastLocation.getLongitude())
                                );

                                awaitingFirstLocation = false;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * There are three cases. If the settings are ok and fine location is granted, settings are
     * checked again and a position is read. If permission is missing, it is requested. If
     * permission is granted but the settings are not ok, nothing happens on this resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (this.locationHelper.getSettingsOk() && this.hasLocationPermission()) {
            this.locationHelper.checkLocationSettings();
            requestLocationUpdates();
        } else if (!this.hasLocationPermission()) {
            requestLocationPermission();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The flag is set before the fragment is shown so that a later tab reselect can restore home
     * or the log tab. The drawer closes for every item, logout included, and returning true marks
     * the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        navigatingFromMenu = true;

        if (id == R.id.nav_profile) {
            showProfileFragment(true);
        } else if (id == R.id.nav_kehadiran) {
            showKehadiranFragment(true);
        } else if (id == R.id.nav_hari_libur) {
            showHariLiburFragment(true);
        } else if (id == R.id.nav_persetujuan_relokasi) {
            showRelokasiApprovalFragment(true);
        } else if (id == R.id.nav_persetujuan_daftar_ulang) {
            showDaftarUlangFragment(true);
        } else if (id == R.id.nav_alarm) {
            showAlarmFragment(true);
        } else if (id == R.id.nav_logout) {
            logout();
        }

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Runs only for the configuration changes this activity handles itself. It writes the
     * Indonesian locale into the current resources configuration before super runs, so a system
     * locale change does not replace it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Configuration config = getBaseContext().getResources().getConfiguration();

        Locale.setDefault(indonesianLocale);
        config.locale = indonesianLocale;
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Each show method builds a new fragment instance on every call and puts it in
     * main_frame_container. showBackStack decides whether the step can be undone with back.
     */
    public void showDaftarUlangFragment(Boolean showBackStack) {
        addFragment(MonDaftarUlangFragment.newInstance(), R.id.main_frame_container, showBackStack, false);
    }

    public void showHariLiburFragment(Boolean showBackStack) {
        addFragment(InfoLiburFragment.newInstance(), R.id.main_frame_container, showBackStack, false);
    }

    public void showRelokasiApprovalFragment(Boolean showBackStack) {
        addFragment(MonRelokasiFragment.newInstance(), R.id.main_frame_container, showBackStack, false);
    }

    public void showKehadiranFragment(Boolean showBackStack) {
        this.addFragment(MonKehadiranFragment.newInstance(), R.id.main_frame_container, showBackStack, false);
    }

    public void showProfileFragment(Boolean showBackStack) {
        this.addFragment(ProfileFragment.newInstance(), R.id.main_frame_container, showBackStack, false);
    }

    public void showHomeFragment(Boolean showBackStack) {
        this.addFragment(HomeFragmentV2.newInstance(), R.id.main_frame_container, showBackStack, false);
    }

    public void showRelokasiFragment(Boolean showBackStack) {
        this.addFragment(RelokasiMonFragment.newInstance(), R.id.main_frame_container, showBackStack, false);
    }

    public void showMapFragment(Boolean showBackStack) {
        this.addFragment(LokasiKerjaFragment.newInstance(), R.id.main_frame_container, showBackStack, false);
    }

    public void showCameraFragment(Boolean showBackStack) {
        this.addFragment(AttendanceFragment.newInstance(), R.id.main_frame_container, showBackStack, false);
    }

    public void showLogPresensiFragment(Boolean showBackStack) {
        this.addFragment(InformasiLogPresensiFragment.newInstance(), R.id.main_frame_container, showBackStack, false);
    }

    public void showAlarmFragment(Boolean showBackStack) {
        this.addFragment(ListAlarmFragment.newInstance(), R.id.main_frame_container, showBackStack, false);
    }

    /**
     * true shows the bar through its shy settings; false hides it.
     */
    public void setBottomBarShown(Boolean state) {
        if (state.equals(true)) {
            mBottomBar.getShySettings().showBar();
        } else {
            mBottomBar.getShySettings().hideBar();
        }
    }

    /**
     * Selects by bar position, which fires the tab listeners as a user tap would.
     */
    @Override
    public void selectTab(Integer index) {
        mBottomBar.selectTabAtPosition(index);
    }

    /**
     * Exactly "1" shows the three supervisor items and starts loadTodayPresensi, which later
     * writes the counts into two of the titles. Values such as "0" or "" hide all three items.
     */
    @Override
    public void setApprovalMenuVisible(String menuApprovalStatus) {
        if (!menuApprovalStatus.equals("1")) {
            daftarUlangMenuItem.setVisible(false);
            relokasiMenuItem.setVisible(false);
            kehadiranMenuItem.setVisible(false);
        } else {
            daftarUlangMenuItem.setVisible(true);
            relokasiMenuItem.setVisible(true);
            kehadiranMenuItem.setVisible(true);
            presenter.loadTodayPresensi();
        }
    }

    /**
     * The plain title is set first and replaced only for a non-"0" count. Example: "0" leaves
     * "Persetujuan Relokasi ", and "3" gives "Persetujuan Relokasi (3)".
     */
    @Override
    public void updateRelokasiTitle(String count) {
        relokasiMenuItem.setTitle("Persetujuan Relokasi ");

        if (!count.equals("0")) {
            relokasiMenuItem.setTitle("Persetujuan Relokasi (" + count + ")");
        }
    }

    /**
     * Works the same way as updateRelokasiTitle: "0" keeps the plain title, and "2" gives
     * "Persetujuan daftar ulang (2)".
     */
    @Override
    public void updateDaftarUlangTitle(String count) {
        daftarUlangMenuItem.setTitle("Persetujuan daftar ulang ");

        if (!count.equals("0")) {
            daftarUlangMenuItem.setTitle("Persetujuan daftar ulang (" + count + ")");
        }
    }

    /**
     * onBackPressed compares this text with "Beranda", so the title shown also decides what back
     * does.
     */
    public void setToolbarTitle(String title) {
        tvToolbarTitle.setText(title);
    }

    /**
     * Turns the drawer indicator back on in the toolbar.
     */
    public void syncDrawerToggle() {
        this.drawerToggle.setDrawerIndicatorEnabled(true);
    }

    /**
     * The dialog cannot be cancelled; its only button opens the system location settings. When the
     * user returns, onResume runs the location checks again.
     */
    private void showLocationDisabledDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Enable Location")
                .setMessage("Your Locations Settings is set to 'Off'.\nPlease Enable Location to use this app")
                .setPositiveButton("Location Settings", (dialog, which) ->
                        openLocationSettings(dialog, which)
                );

        builder.setCancelable(false);

        builder.show();
    }

    private void openLocationSettings(DialogInterface dialog, int which) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Either the GPS provider or the network provider being enabled is enough.
     */
    private boolean isLocationEnabled() {
        this.locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        return this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || this.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    // Reacts to the notification data passed in the intent extras
    public void handleNotificationExtras() {
        // Extras that are missing keep these empty strings, so none of the branches below match.
        String cekJenis = "";
        String cekTipe = "";
        String idRequest = "";

        if (getIntent().getExtras() != null) {
            // Scans every extra, logs each key and value at debug level, and keeps the values of
            // "jenis", "type" and "id" as strings.
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d("FCM intent MainActivity", "Key: " + key + " Value: " + value);

                if (key.equals("jenis")) {
                    cekJenis = String.valueOf(value);
                }
                if (key.equals("type")) {
                    cekTipe = String.valueOf(value);
                }
                if (key.equals("id")) {
                    idRequest = String.valueOf(value);
                }
            }
        }

        // The four checks are independent; each matching pair acts. A relocation request opens its
        // approval screen with the id as "reqId", which is an empty string when no "id" extra
        // came.
        if (cekJenis.equals("PERMOHONAN_RELOKASI") && cekTipe.equals("PERMOHONAN")) {
            Intent intent = new Intent(this, ApprovalRelokasiActivity.class);
            intent.putExtra("reqId", idRequest);
            startActivity(intent);
        }

        if (cekJenis.equals("PERMOHONAN_RELOKASI") && cekTipe.equals("VERIFIKASI")) {
            // A relocation verification selects bar position 3, as the "relokasi_form" goTo value
            // does.
            mBottomBar.selectTabAtPosition(3);
        }

        if (cekJenis.equals("PERMOHONAN_RE_REGISTRASI") && cekTipe.equals("PERMOHONAN")) {
            Intent intent = new Intent(this, ApprovalDaftarUlangActivity.class);
            intent.putExtra("reqId", idRequest);
            startActivity(intent);
        }

        // A re-registration verification only shows an information dialog. API 21 and later use
        // the Material alert dialog theme.
        if (cekJenis.equals("PERMOHONAN_RE_REGISTRASI") && cekTipe.equals("VERIFIKASI")) {
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(this);
            }
            builder.setTitle("Verifikasi Daftar Ulang")
                    .setMessage("Permohonan Daftar Ulang anda telah di verifikasi ")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setIcon(android.R.drawable.ic_dialog_info).show();
        }
    }

    /**
     * Opens the attendance log detail screen with the period under "periode" and the title under
     * "title".
     */
    @Override
    public void openLogDetail(String date, String title) {
        Intent intentLogPresensiDetil = new Intent(this, LogPresensiDetilActivity.class);
        intentLogPresensiDetil.putExtra("periode", date);
        intentLogPresensiDetil.putExtra("title", title);

        startActivity(intentLogPresensiDetil);
    }

    /**
     * finish removes this screen from the task, so back from login does not return to it.
     */
    @Override
    public void navigateToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * The presenter answers with navigateToLogin on success or with onResult carrying a message.
     */
    @Override
    public void logout() {
        presenter.logout();
    }

    @Override
    public void onResult(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * An open drawer is closed first. On Beranda, the first press sets backPressedOnce, shows a
     * hint, clears the flag after 3000 ms and selects tab 0; a second press within that time calls
     * finish, and the rest of this branch still runs after it. Any other title gets the default
     * back handling.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            if (tvToolbarTitle.getText().equals("Beranda")) {
                if (backPressedOnce) {
                    finish();
                }
                backPressedOnce = true;
                Toast.makeText(this, "Please press back again to exit", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 3000);
                mBottomBar.selectTabAtPosition(0);
            } else {
                super.onBackPressed();
            }
        }
    }
}
