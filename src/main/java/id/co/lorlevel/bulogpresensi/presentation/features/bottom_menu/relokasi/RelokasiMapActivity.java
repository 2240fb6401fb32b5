/*
 * Lets the user pick a place on a Google map and hands it back to the calling activity as a
 * result. onCreate injects and attaches the presenter and requests the map; onMapReady, which does
 * its work only when fine-location permission is granted, starts location updates, centres the
 * camera and calls setupSearch to wire the search field, the place lookup and the camera-idle
 * listener. Each camera stop or marker drag reverse-geocodes a point and records it through
 * setSelectedLocation into selectedLocation. onSetLocationClicked checks that record before
 * returnResult packs it into the result intent, and onDestroy removes the location updates that
 * onMapReady started.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.data.model.RelocationLocation;
import id.co.lorlevel.bulogpresensi.presentation.base.Application;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.common.VerticalSeekBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@Layout(layoutRes = R.layout.activity_relokasi_map)
public class RelokasiMapActivity extends BaseActivity implements
        LocationListener,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnMarkerDragListener,
        OnMapReadyCallback {

    /**
     * Handed to PlaceAutocompleteAdapter in setupSearch together with the Places client; the
     * corner values are used as given.
     */
    private static final LatLngBounds BOUNDS_INDONESIA = new LatLngBounds(new LatLng(-40, -168), new LatLng(71, 136));
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.input_search) AutoCompleteTextView input_search;
    @BindView(R.id.btn_set_lokasi) Button btnSetLokasi;
    @BindView(R.id.icon_clear) ImageView icon_clear;
    @BindView(R.id.btn_current_location) LinearLayout btn_current_location;
    @BindView(R.id.seekBar) VerticalSeekBar seekBar;

    /**
     * Injected in onCreate; used for the online check (isConnected) and for fallback coordinates
     * when no device fix exists.
     */
    @Inject RelokasiMapPresenter presenter;
    private Boolean hasPermission = false;
    /**
     * Camera target recorded at the latest camera-idle event, which then becomes the selection.
     */
    private LatLng lastLatLng;
    private GoogleMap googleMap;
    /**
     * Seeded from getLastKnownLocation in onMapReady and replaced by each onLocationChanged; while
     * it is null, moveToCurrentLocation does nothing.
     */
    private Location currentLocation;
    private GoogleApiClient googleApiClient;
    /**
     * Starts empty and is filled only by setSelectedLocation; onSetLocationClicked treats a null
     * latitude or longitude as no selection yet.
     */
    private RelocationLocation selectedLocation = new RelocationLocation();
    private PlaceAutocompleteAdapter placesAdapter;

    /**
     * Asks the Geocoder for up to three results near latLng and writes into the caller's two-slot
     * array: slot 0 gets the thoroughfare alone, slot 1 a line built from the non-blank parts.
     * Only the first non-null result is used. Example: street "A", city "B", admin area "C",
     * country "D" gives "A B, C - D"; with a blank city it gives "A C - D". Slots not written keep
     * the caller's defaults.
     */
    private static void fillAddress(Geocoder geocoder , LatLng latLng, String[] address){
        List<Address> addresses;
        try{
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 3);
            for(int i=0; i<3; i++){
                Log.v("List Alamat => ", "ke-"+String.valueOf(i));
                // Skips indexes past the end of the returned list and null entries, so a short or
                // null list never throws here.
                if(addresses != null && addresses.size() > i && addresses.get(i) != null){
                    if(addresses.size() > 0){
                        String street = addresses.get(i).getThoroughfare();
                        String city = addresses.get(i).getLocality();
                        String adminArea = addresses.get(i).getAdminArea();
                        String countryName = addresses.get(i).getCountryName();
                        String alamat = addresses.get(i).getThoroughfare();
                        String finalAddress = "";
                        if(org.apache.commons.lang3.StringUtils.isNotBlank(street)){
                            finalAddress += street + " ";
                        }
                        if(org.apache.commons.lang3.StringUtils.isNotBlank(city)){
                            finalAddress += city + ", ";
                        }
                        if(org.apache.commons.lang3.StringUtils.isNotBlank(adminArea)){
                            finalAddress += adminArea + " - ";
                        }
                        if(org.apache.commons.lang3.StringUtils.isNotBlank(countryName)){
                            finalAddress += countryName ;
                        }
                        if(org.apache.commons.lang3.StringUtils.isNotBlank(alamat)){
                            address[0]=alamat;
                        }
                        // Once a result is used, slot 1 is always overwritten, even with an empty
                        // string when every part is blank.
                        address[1] = finalAddress;
                        // stop after the first usable address
                        i=3;
                    }
                }
            }
        }catch (IOException e){
            // On a geocoder failure the array keeps whatever the caller put in it.
            Log.e("GEO_", "Unable connect to Geocoder -> "+e.getLocalizedMessage());
        }
    }

    /**
     * Animates to the latest fix at zoom 15.
     */
    private void moveToCurrentLocation(View v){
        if(this.currentLocation != null){
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                    this.currentLocation.getLatitude(),
                    this.currentLocation.getLongitude()), 15f));
        }
    }

    /**
     * Clears every marker, animates to latLng and drops one draggable marker titled name. It does
     * not write selectedLocation itself; when the camera stops, the idle listener from setupSearch
     * records the centre as the selection.
     */
    private void showLocation(LatLng latLng, float zoomLevel, String name){
        googleMap.clear();
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
        MarkerOptions option = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_person_orange))
                .position(latLng)
                .draggable(true)
                .title(name);
        googleMap.addMarker(option);
    }

    /**
     * Stores the chosen place in selectedLocation, with coordinates kept as strings that
     * returnResult hands back unchanged. The seek bar listener is replaced on every call, so
     * zooming always centres on the latest selection.
     */
    private void setSelectedLocation(String nama, String alamat, LatLng latLng){
        googleMap.clear();
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_person_orange))
                .position(latLng)
                .draggable(true)
                .title(nama);
        googleMap.addMarker(markerOptions);
        // Registers this activity, so dropping the dragged marker reaches onMarkerDragEnd, which
        // calls back into this method.
        googleMap.setOnMarkerDragListener(this);

        String latitude = String.valueOf(latLng.latitude);
        String longitude = String.valueOf(latLng.longitude);
        selectedLocation.setReqNamaLokasi(nama);
        selectedLocation.setReqKeteranganDetil(alamat);
        // Every selection carries the same fixed "GMT" value.
        selectedLocation.setReqGMT("GMT");
        selectedLocation.setReqLatitude(latitude);
        selectedLocation.setReqLongitude(longitude);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress value is used directly as the zoom level around the latLng captured
                // when the listener was set, not the current camera; progress 12 gives zoom 12 on
                // that point.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void clearSearch(View v){
        input_search.setText("");
    }

    @SuppressWarnings("ConstantConditions")
    private void onSetLocationClicked(View v) {
        if (presenter.isConnected()) {

            if (selectedLocation != null
                    && selectedLocation.getReqLatitude() != null
                    && selectedLocation.getReqLongitude() != null
                    ) {
                // return result to previous activity
                returnResult();
            } else {
                // Shown when no point has been selected yet, for example before the first camera
                // stop.
                Toast.makeText(this, "Pilih lokasi terlebih dahulu", Toast.LENGTH_SHORT).show();
            }
        } else {
            showOfflineMessage();
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Application) getApplication()).getAppComponent().inject(this);
        // The presenter field is filled by the injection on the line before, so attach must come
        // after it.
        presenter.attach(this);
        // The map arrives later in onMapReady; until then googleMap is null, and every method that
        // uses it depends on that callback having run.
        SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));
        mapFragment.getMapAsync(this);
        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24dp));
        mToolbar.setNavigationOnClickListener(this::onBackClicked);
        btnSetLokasi.setOnClickListener(this::onSetLocationClicked);
        icon_clear.setOnClickListener(this::clearSearch);
        // Shows the clear icon only while the field has text; both change callbacks apply the same
        // rule.
        input_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (input_search.getText().length() > 0) {
                    icon_clear.setVisibility(View.VISIBLE);
                } else {
                    icon_clear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (input_search.getText().length() > 0) {
                    icon_clear.setVisibility(View.VISIBLE);
                } else {
                    icon_clear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (this.googleMap != null) {
            // Without fine-location permission nothing below runs, so there is no location
            // tracking, no search and no camera-idle selection.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
                // Starts from a wide view at zoom 3.5 before any fix is known.
                this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-5.0, 120.0), 3.5f));
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // Uses the network provider when the presenter reports a connection, otherwise
                // GPS.
                String source = presenter.isConnected() ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
                // Minimum time and distance of 0, so every update from the provider reaches
                // onLocationChanged.
                locationManager.requestLocationUpdates(source, 0, 0, RelokasiMapActivity.this);
                // May be null when the provider has no earlier fix, which the check below handles.
                currentLocation = locationManager.getLastKnownLocation(source);
                btn_current_location.setOnClickListener(this::moveToCurrentLocation);
                // Falls back to the presenter's coordinates when the chosen provider has no last
                // known fix. With neither, the camera stays on Indonesia.
                if (currentLocation != null || presenter.hasPosition()) {
                    this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom((currentLocation != null)
                            ? new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())
                            : new LatLng(presenter.getLatitude(), presenter.getLongitude()), 15f));
                }
                // Search and camera-idle selection are wired only here, after the map exists.
                setupSearch();

            }
        }
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    /**
     * Returns the default labels "Lokasi Terpilih" and "Alamat Terpilih" wherever the geocoder
     * fills nothing in. Its callers are map callbacks, which run on the main thread; runOnUiThread
     * then runs the action at once, so the array is filled before it is returned.
     */
    public String[] getAddressFromLatLng(LatLng latLng) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        String[] addresses = new String[]{"Lokasi Terpilih","Alamat Terpilih"};
        runOnUiThread(()->{
            fillAddress(geocoder, latLng, addresses);
        });
        return addresses;
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        // Geocodes the drop point and records it; the zoom-20 animation that follows ends in a
        // camera stop, and the idle listener records the same centre again.
        String[] address = getAddressFromLatLng(marker.getPosition());
        setSelectedLocation(address[0], address[1], marker.getPosition());
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 20f));
    }

    /**
     * Puts the selection into the result under the keys "nama", "detail", "latitude" and
     * "longitude", all as strings, so the caller must read those keys. finish then closes this
     * screen.
     */
    public void returnResult() {
        Intent returnIntent = new Intent();

        Bundle data = new Bundle();
        data.putString("nama", selectedLocation.getReqNamaLokasi());
        data.putString("detail", selectedLocation.getReqKeteranganDetil());
        data.putString("latitude", selectedLocation.getReqLatitude());
        data.putString("longitude", selectedLocation.getReqLongitude());
        returnIntent.putExtras(data);

        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void setupSearch(){
        // enableAutoManage ties the client's connection to this activity's lifecycle and reports
        // failures to onConnectionFailed here.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .enableAutoManage(this, this)
                .build();

        placesAdapter = new PlaceAutocompleteAdapter(
                RelokasiMapActivity.this,
                googleApiClient, BOUNDS_INDONESIA, null);

        input_search.setAdapter(placesAdapter);

        // Geocodes the typed text first through searchLocation, then looks the chosen prediction
        // up by place id; that lookup answers asynchronously in placeResultCallback, which redraws
        // the marker.
        input_search.setOnItemClickListener((parent, view, position, id) -> {
            searchLocation();
            final String placeId = RelokasiMapActivity.this.placesAdapter.getPrediction(position).getPlaceId();
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi.getPlaceById(RelokasiMapActivity.this.googleApiClient, placeId);
            placeResult.setResultCallback(placeResultCallback);
        });

        input_search.setOnEditorActionListener((v, actionId, event) -> {
            // Reacts to the keyboard's search or done action, or to an Enter key press.
            if (
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                            actionId == EditorInfo.IME_ACTION_DONE ||
                            event.getAction() == KeyEvent.ACTION_DOWN &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                searchLocation();
            }
            // Returning false leaves the default editor handling in place.
            return false;
        });

        // Each camera stop turns the map centre into the selection and redraws the marker there,
        // so panning alone is enough to pick a place.
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                lastLatLng = googleMap.getCameraPosition().target;
                String[] address = getAddressFromLatLng(lastLatLng);
                setSelectedLocation(address[0], address[1], lastLatLng);
            }
        });

        googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {

            }
        });

        hideKeyboard();
    }

    /**
     * Geocodes the typed text and shows the first match at zoom 15; no match, a null list or an
     * IOException leaves the map unchanged.
     */
    private void searchLocation(){
        String location = input_search.getText().toString();
        Geocoder geocoder = new Geocoder(this);
        List<Address> addresses = new ArrayList<>();
        try {
            addresses = geocoder.getFromLocationName(location, 1);
        } catch (IOException e) {
            Log.v("ERROR karena ",e.getMessage());
        }
        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            showLocation(new LatLng(
                    address.getLatitude(),
                    address.getLongitude()), 15f, address.getAddressLine(0));
        }
        hideKeyboard();
    }

    /**
     * On a failed status it releases the buffer and returns; on success it shows the first place
     * at zoom 15 under its name.
     */
    private ResultCallback<PlaceBuffer> placeResultCallback = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(PlaceBuffer places) {
            if (!places.getStatus().isSuccess()) {
                places.release();
                return;
            }

            final Place place = places.get(0);
            showLocation(place.getLatLng(), 15f, place.getName().toString());
        }
    };

    @Override
    public void onLocationChanged(Location location) {
        // Keeps only the newest fix, which moveToCurrentLocation uses.
        currentLocation = location;
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * getCurrentFocus can return null when no view has focus; the resulting exception is caught
     * and printed, so the call never throws.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager manager = (InputMethodManager)
                    getSystemService(Activity.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void showOfflineMessage() {
        // Anchored on the set-location button.
        Snackbar.make(btnSetLokasi, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectResult) {

    }

    @Override
    protected void onDestroy() {
        // onMapReady registered this activity for location updates; they end with it.
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }
}
