package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.lokasi_kerja_fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.location.WorkLocation;
import id.co.lorlevel.bulogpresensi.api.model.location.WorkLocationResponse;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.common.LocationHelper;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.LokasiKerjaMapActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists work locations with their distances, sorted as the presenter returns them. The first
 * location fix is saved before the list is loaded.
 */
@Layout(layoutRes = R.layout.fragment_recyclerview_global)
public class LokasiKerjaFragment extends BaseButterKnifeFragment implements BaseRecyclerAdapter.Listener, LokasiKerjaView {

    private ListLokasiKerjaAdapter adapter;

    @BindView(R.id.progressbar) ProgressBar mProgressBar;
    @BindView(R.id.general_swipe) SwipeRefreshLayout mSwipe;
    @BindView(R.id.general_rc) RecyclerView mRecyclerView;
    @BindView(R.id.general_add) FloatingActionButton mFab;

    @Inject LokasiKerjaPresenter presenter;



    private FusedLocationProviderClient locationClient;
    private LocationHelper locationHelper;
    private Location lastLocation;



    private MainActivity activity;

    /**
     * This is true until the first real, non-mock fix is saved. After that, later fixes in this
     * instance neither save nor reload the list.
     */
    private Boolean shouldSaveLocation = true;

    /**
     * Asked for a fix when none is cached. The first one that comes is what fetchCurrentLocation
     * then reads, and no more are asked for.
     */
    private final LocationCallback fixCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            locationClient.removeLocationUpdates(this);
            fetchCurrentLocation();
        }
    };

    private void showSnackbar(int errorMessageRes, int okString, View.OnClickListener listener) {
        Snackbar.make(
                getActivity().findViewById(android.R.id.content), getString(errorMessageRes),

                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(okString), listener)
                .show();
    }

    private void openLocationSettings(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    public static LokasiKerjaFragment newInstance() {
        return new LokasiKerjaFragment();
    }

    /**
     * Request user permission to access device location
     */
    private void requestLocationPermission() {
        // Both branches use request code 34, so the permission result arrives with that one code.
        boolean shouldShowRationale = android.support.v4.app.ActivityCompat
                .shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);

        /*
         * Request location permission, so that we can get the location of the
         * device.
         */

        // Delay rerforming action until user clicks 'OK' in a Snackbar explaining why we need permission
        if (shouldShowRationale) {
            showSnackbar(R.string.permission_rationale,
                    android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request Permission
                            android.support.v4.app.ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    34);
                        }
                    });
        } else {
            android.support.v4.app.ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    34);
        }
    }

    /**
     * Check and ensure all permissions are granted and user's device
     * has GPS enabled before attempting to get device location.
     * If any of permission is not granted, request appropriate permissions
     * from user.
     *
     * Do not perform any action before confirming that GPS is enabled and
     * location permissions are granted.
     */
    private void fetchCurrentLocation() {
        // Either the GPS or the network provider is enough to pass this check. With neither, the
        // user is sent to settings and nothing is fetched.
        if (!isLocationEnabled()) {
            showLocationSettingsDialog();
            return;
        }
        /*
         * Double check if all required permissions are granted before
         * attempting to get user's location. If a permission is not granted,
         * we shall request it here.
         */
        if (android.support.v4.app.ActivityCompat
                .checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                android.support.v4.app.ActivityCompat
                        .checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            // Get a reference to the last known location using the Fused Location Provider.
            locationClient = locationHelper.getFusedClient();
            locationClient.getLastLocation()
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(Task<Location> task) {
                            if (task.isSuccessful() && task.getResult() != null) {
                                lastLocation = task.getResult();
                                if (lastLocation != null) {
                                    //check if lastLocation is mockLocation
                                    if (!isMockLocation(lastLocation)) {
                                        if (shouldSaveLocation) {
                                            // The coordinates are stored as strings. showLocations
                                            // later reads them back through the presenter as the
                                            // distance origin.
                                            presenter.saveLocation(String.valueOf(lastLocation.getLatitude()), String.valueOf(lastLocation.getLongitude()));
                                            Log.v("data lokasi disimpan", "true");

                                            // When isOnline returns false, the offline snackbar
                                            // shows instead of a load.
                                            if(presenter.isOnline()){
                                                presenter.loadLocations();
                                            }else{
                                                showOfflineMessage();
                                            }
                                            shouldSaveLocation = false;
                                        }
                                    } else {
                                        onResult("Anda terindikasi menggunakan fakeGPS");
                                    }
                                }
                            } else {
                                // No fix is cached yet, or it could not be read: a new one is asked for.
                                locationClient.requestLocationUpdates(new LocationRequest().setInterval(10000L), fixCallback, Looper.myLooper());
                            }
                        }
                    });
        } else {
            requestLocationPermission();
        }
    }

    /**
     * The dialog's only action opens the system location settings screen.
     */
    private void showLocationSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Enable Location")
                .setMessage("Your Locations Settings is set to 'Off'.\nPlease Enable Location to " +
                        "use this app")
                .setPositiveButton("Location Settings", this::openLocationSettings);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Check if GPS on user's device is enabled to enable device location fetch
     * @return true if GPS is enabled, false if otherwise
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager =
                (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Check if location permission is granted
     * @return true if granted otherwise false
     */
    private boolean hasLocationPermission() {
        return android.support.v4.app.ActivityCompat
                .checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Swipe-to-refresh goes through here. The offline check keeps a pull without connectivity from
     * calling the use case.
     */
    private void refreshLocation(){
        if(presenter.isOnline()){
            presenter.reloadLocations();
        }else{
            showOfflineMessage();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This must follow super.onCreateView, which inflates the layout these fields come from.
        mFab.setVisibility(View.GONE);

        mSwipe.setOnRefreshListener(this::refreshLocation);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume() and fetchCurrentLocation dereference locationHelper, so it must be created
        // before they run.
        locationHelper = new LocationHelper(getActivity());
    }

    @Override
    public void showLocations(WorkLocationResponse response) {
        hideLoading();

        final List<WorkLocation> locations = response.getResult();

        // A null or empty list keeps any earlier adapter on screen and only shows a toast.
        if (locations != null && locations.size() > 0) {
            // The origin is the stored coordinates, not the live fix. getLatitude and getLongitude
            // throw if nothing parseable has been saved.
            lastLocation = new Location("Lokasiku");
            lastLocation.setLatitude(presenter.getLatitude());
            lastLocation.setLongitude(presenter.getLongitude());

            adapter = new ListLokasiKerjaAdapter(this, lastLocation);
            adapter.setItems(locations, true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(adapter);

            // add an onscroll listener
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
        } else {
            onResult("Maaf, Anda tidak memiliki data lokasi kerja..");
        }

        hideLoading();
    }

    @Override
    public void onSelected(Object item) {
        // Only rows with a non-blank address reach here, because the adapter filters taps.
        WorkLocation workLocation = (WorkLocation) item;

        Intent map = new Intent(getActivity(), LokasiKerjaMapActivity.class);
        // These extra keys are how LokasiKerjaMapActivity receives the selected location.
        map.putExtra("id", workLocation.getLocationId());
        map.putExtra("nama_lokasi", workLocation.getLocationName());
        map.putExtra("alamat_kantor", workLocation.getAddress());
        map.putExtra("latitude", workLocation.getLatitude());
        map.putExtra("longitude", workLocation.getLongitude());
        map.putExtra("radius", workLocation.getRadius());
        startActivity(map);
    }

    public boolean isMockLocation(Location location) {
        boolean isMock;
        // The per-fix mock flag exists only from API 18. Older versions fall back to the
        // device-wide setting, where any value but "0" counts as mock.
        if (Build.VERSION.SDK_INT >= 18) {
            isMock = location.isFromMockProvider();
        } else {
            isMock = !Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
        }
        return isMock;
    }

    @Override
    protected void initViews() {
        // Injection fills presenter, and every presenter call depends on this having run first.
        getAppComponent().inject(this);
    }

    @Override
    public void onResult(String response) {
        Toast.makeText(getActivity(), response, Toast.LENGTH_SHORT).show();
    }

    public String getScreenTitle() {
        return "Lokasi Absensi";
    }

    public void showOfflineMessage() {
        Snackbar.make(mProgressBar, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mSwipe.setRefreshing(false);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires getActivity() to return a MainActivity, or it throws ClassCastException.
        activity = (MainActivity) getActivity();
        activity.setToolbarTitle(getScreenTitle());
        activity.syncDrawerToggle();

        // set router
        presenter.setRouter(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Check if permissions are granted and that the settings on user's
        // device is OK. If not, request for permission. After which, we
        // can proceed to fetch user location
        if (locationHelper.getSettingsOk() && hasLocationPermission()) {
            // Check for user settings on their devices to ensure their GPs
            // location is on.
            locationHelper.checkLocationSettings();
            // Fetch current location and update UI
            fetchCurrentLocation();
        } else if (!hasLocationPermission()) {
            // Get permission to access user's location
            requestLocationPermission();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The updates that onResume starts, the helper's and a wait for a first fix, stop here;
        // the next onResume starts them again.
        locationHelper.removeLocationUpdates();
        if (locationClient != null) {
            locationClient.removeLocationUpdates(fixCallback);
        }
    }

}
