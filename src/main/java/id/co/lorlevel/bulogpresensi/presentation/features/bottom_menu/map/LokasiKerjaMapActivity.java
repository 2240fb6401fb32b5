/*
 * Shows one work location on a map beside the user's live position. onCreate reads the office's
 * id, name, address, coordinates and radius from the launching intent and asks the map fragment
 * for its map. onMapReady then builds the fused-location client, callback and request and checks
 * device settings; only a passing check starts updates. Each update goes to updateLocation. On the
 * first fix it draws the office marker, its radius circle and a camera fit. On every fix it
 * replaces the user marker and starts a background reverse geocode whose text reaches tvMyAddress
 * on the UI thread. onDestroy stops the updates.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.location.PresenceLocation;
import id.co.lorlevel.bulogpresensi.presentation.base.Application;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

@Layout(layoutRes = R.layout.activity_lokasi_kerja_map)
public class LokasiKerjaMapActivity extends BaseActivity implements OnMapReadyCallback {

    private Location currentLocation;
    private GoogleMap googleMap;

    private SettingsClient settingsClient;
    private LocationRequest locationRequest;
    private LocationSettingsRequest settingsRequest;
    private LocationCallback locationCallback;
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * True until updateLocation has drawn the office marker, circle and camera fit once; after
     * that, fixes only replace the user marker.
     */
    private Boolean isFirstLoad = true;

    private LatLng myLatLng;
    private LatLng officeLatLng;
    /**
     * Rebuilt from each fix; myLatLng is taken from it.
     */
    private PresenceLocation myLocation;
    /**
     * Replaced on every fix, and the old one is removed first, so only one user marker is on the
     * map at a time.
     */
    private Marker myLocationMarker;
    private Marker officeMarker;
    /**
     * Circle radius in meters, parsed from the "radius" extra in onCreate.
     */
    private double allowedRadius;

    /**
     * Set by injection in onCreate, before setRouter is called on it.
     */
    LokasiKerjaMapPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private String officeId;
    private String officeName;
    private String officeAddress;
    /**
     * Parsed from the "latitude" and "longitude" extras; they stay 0 when there is no intent.
     */
    private double officeLatitude,officeLongitude;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.kantorpusat)
    TextView tvOfficeName;
    @BindView(R.id.alamatpusat)
    TextView tvOfficeAddress;
    @BindView(R.id.alamatanda)
    TextView tvMyAddress;

    /**
     * Draws the allowed-radius circle centred on the marker's position, allowedRadius meters wide
     * in radius; updateLocation calls it once, on the first fix, for the office marker.
     */
    private Circle drawCircle(Marker marker) {
        LatLng location = marker.getPosition();
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(location);
        circleOptions.radius(allowedRadius); // In meters
        circleOptions.fillColor(0x330000FF);
        circleOptions.strokeColor(Color.BLUE);
        circleOptions.strokeWidth(3f);
        return this.googleMap.addCircle(circleOptions);
    }

    /**
     * Runs on a worker thread started by reverseGeocode. It asks for at most one address and joins
     * only its non-blank parts: street S, city C, state P and country N give "S C, P - N", and
     * with a blank city "S P - N". If no address comes back or the lookup throws IOException,
     * tvMyAddress keeps its previous text.
     */
    private void updateAddress(Geocoder geocoder, LatLng latLng) {
        try {
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                String street = addresses.get(0).getThoroughfare();
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String completeAddress = "";
                if (org.apache.commons.lang3.StringUtils.isNotBlank(street)) {
                    completeAddress += street + " ";
                }
                if (org.apache.commons.lang3.StringUtils.isNotBlank(city)) {
                    completeAddress += city + ", ";
                }
                if (org.apache.commons.lang3.StringUtils.isNotBlank(state)) {
                    completeAddress += state + " - ";
                }
                if (org.apache.commons.lang3.StringUtils.isNotBlank(country)) {
                    completeAddress += country;
                }
                // completeAddress is reassigned above, so the lambda cannot capture it; this
                // single-assignment copy can be captured.
                String addressText = completeAddress;
                // TextViews may only be changed on the UI thread, so the text is posted there.
                runOnUiThread(() -> this.tvMyAddress.setText(addressText));
                Log.d("GEO_", new Gson().toJson(addresses.get(0)));
            }
        } catch (IOException e) {
            Log.e("GEO_", "Unable connect to Geocoder -> " + e.getLocalizedMessage());
        }
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    /**
     * Asks the settings client whether the device meets settingsRequest. It needs settingsClient,
     * settingsRequest, locationRequest and locationCallback already built, which onMapReady does
     * before calling it.
     */
    private void checkLocationSettings() {
        this.settingsClient.checkLocationSettings(this.settingsRequest)
                .addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        // requestLocationUpdates needs a granted location permission; with neither
                        // fine nor coarse granted, no updates start.
                        if (ActivityCompat.checkSelfPermission(LokasiKerjaMapActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(LokasiKerjaMapActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // The listener is tied to the activity, so it runs on the main thread, and
                        // Looper.myLooper() makes location results arrive there too, where the map
                        // and markers may be changed.
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                    }
                })
                .addOnFailureListener(this, e -> {
                    // The failure is read as an ApiException to get its status code; only the two
                    // codes below lead to any action.
                    int statusCode = (((ApiException) e).getStatusCode());
                    switch (statusCode) {
                        case com.google.android.gms.common.api.CommonStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                ResolvableApiException rae = (ResolvableApiException) e;
                                // Opens the system dialog that can turn location on; its answer
                                // arrives in onActivityResult.
                                rae.startResolutionForResult(LokasiKerjaMapActivity.this, 1);
                            } catch (IntentSender.SendIntentException sie) {
                            }
                            break;
                        // Settings that no dialog here can fix end in a long toast, and no updates
                        // start.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                            Toast.makeText(LokasiKerjaMapActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * The settings dialog opened by checkLocationSettings answers here with request code 1. Once
     * the user has turned location on, the check runs again and starts the updates.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            checkLocationSettings();
        }
    }

    /**
     * Wraps locationRequest, so createLocationRequest must run first for the check to cover that
     * request.
     */
    private void buildSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        settingsRequest = builder.build();
    }

    @SuppressLint("RestrictedApi")
    private void createLocationRequest() {
        locationRequest = new LocationRequest();
        // Asks for a fix every 10 s, and accepts none more often than every 5 s, even when other
        // apps get faster fixes.
        locationRequest.setInterval(10 * 1000L);
        locationRequest.setFastestInterval(5 * 1000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void createLocationCallback() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Only the newest location of the batch is used.
                currentLocation = locationResult.getLastLocation();

                if (currentLocation != null) {
                    updateLocation(currentLocation.getLatitude(), currentLocation.getLongitude());
                }
            }
        };
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Everything below, including the location updates, runs only when fine location
        // permission is already granted; otherwise no clients are built and no updates start.
        if (this.googleMap != null && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // setMyLocationEnabled needs the permission checked just above.
            this.googleMap.setMyLocationEnabled(true);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            this.googleMap.setTrafficEnabled(false);

            //update camera to indonesia
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-5, 120), 3.5f));

            //initialize clients and request
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            settingsClient = LocationServices.getSettingsClient(this);

            // The callback, request and settings request are built before the check, because its
            // success path passes locationRequest and locationCallback to the client.
            createLocationCallback();
            createLocationRequest();
            buildSettingsRequest();
            checkLocationSettings();
        }
    }

    public void reverseGeocode(LatLng location) {
        // Uses the device's default locale, so address names follow the device language.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // The lookup waits on the network, so it runs off the UI thread; updateAddress posts the
        // text to tvMyAddress back on it.
        new Thread(() -> updateAddress(geocoder, location)).start();
    }

    /**
     * Called for each non-null fix from the location callback. It rebuilds myLatLng from the fix
     * and officeLatLng from the intent values every time.
     */
    public void updateLocation(Double latitude, Double longitude) {
        myLocation = new PresenceLocation(latitude, longitude, "Lokasi Saya", 5, "LokasiSaya");
        myLatLng = myLocation.getLatLng();
        officeLatLng = new LatLng(officeLatitude, officeLongitude);

        // Removing the previous user marker before adding the new one keeps a single user marker
        // on the map.
        if (myLocationMarker != null) {
            myLocationMarker.remove();
        }

        // The office marker, circle and camera fit are drawn only once; later fixes skip them so
        // they are not duplicated.
        if (isFirstLoad) {

            // An office id containing "HON" gets the orange icon; any other id gets the regular
            // marker icon.
            if(officeId.contains("HON")){
                officeMarker = googleMap.addMarker(
                        new MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_lokasi_kerja_orange))
                                .position(officeLatLng)
                                .title(officeName)
                );
            }else{
                officeMarker = googleMap.addMarker(
                        new MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_lokasi_kerja_marker))
                                .position(officeLatLng)
                                .title(officeName)
                );
            }


            myLocationMarker = googleMap.addMarker(
                    new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_person_marker))
                            .position(myLatLng)
                            .title("My Location")
            );

            reverseGeocode(myLatLng);
            // Must follow the creation of officeMarker, since the circle is centred on its
            // position.
            drawCircle(officeMarker);

            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            boundsBuilder.include(officeMarker.getPosition());
            boundsBuilder.include(myLocationMarker.getPosition());

            // Fits both the office and the user in view, with 100 px of padding.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100);
            googleMap.animateCamera(cameraUpdate);

            // Cleared only after the first fix has drawn everything.
            isFirstLoad = false;

        } else {
            // Same user marker as in the first-fix branch; the office marker, circle and camera
            // are left as they are.
            myLocationMarker = googleMap.addMarker(
                    new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_person_marker))
                            .position(myLatLng)
                            .title("My Location")
            );

            reverseGeocode(myLatLng);
        }
    }

    @Override
    protected void onDestroy() {
        // Updates started by checkLocationSettings end with the screen.
        if (fusedLocationClient != null) {
            // fusedLocationClient is still null when onMapReady never ran or failed its permission
            // check, and then there are no updates to remove.
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields are used right after super.onCreate, so they must be bound by
        // then.
        toolbar_title.setText("Detail Lokasi Kerja");
        Intent intent = getIntent();
        if(intent !=null){
            officeId = intent.getStringExtra("id");
            officeName = intent.getStringExtra("nama_lokasi");
            officeAddress = intent.getStringExtra("alamat_kantor");
            // These three extras must hold number strings; Double.parseDouble throws on a missing
            // or non-numeric value, and onCreate stops there.
            officeLatitude = Double.parseDouble(intent.getStringExtra("latitude"));
            officeLongitude = Double.parseDouble(intent.getStringExtra("longitude"));
            allowedRadius = Double.parseDouble(intent.getStringExtra("radius"));


        }

        Log.d("LATUTUDE KANTOR", String.valueOf(officeLatitude));
        Log.d("LONGITUDE KANTOR", String.valueOf(officeLongitude));
        tvOfficeName.setText(officeName);
        tvOfficeAddress.setText(officeAddress);
        ((Application) getApplication()).getAppComponent().inject(this);
        // presenter is null until the injection on the line above, so setRouter must come after
        // it.
        presenter.setRouter(this);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.MyMap)).getMapAsync(this);
        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24dp));
        // The toolbar's back arrow acts like the system back button.
        mToolbar.setNavigationOnClickListener(v -> navigateBack(v));
    }
}
