/*
 * Shows one relocation location on a map with its name and address. onCreate reads the name,
 * address and coordinates from the launching intent. When both text extras are the placeholder
 * pair "Lokasi Terpilih" and "Alamat Terpilih", the address is looked up from the coordinates on a
 * background thread and posted back to the views instead. The map is requested asynchronously, and
 * onMapReady puts a marker on the same coordinates, so location must be set in onCreate before the
 * map can call back.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

import org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

@Layout(layoutRes = R.layout.activity_relokasi_map_approval)
public class ApprovalRelokasiMapActivity extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.title_alamat)
    TextView title_alamat;

    @BindView(R.id.detail_alamat)
    TextView detail_alamat;

    private GoogleMap googleMap;
    /**
     * Built once in onCreate from the parsed extras and read later by onMapReady.
     */
    private LatLng location;
    private String locationName;
    private String locationAddress;
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {

            locationName = intent.getStringExtra("nama_lokasi");
            locationAddress = intent.getStringExtra("alamat_lokasi");
            // The coordinates arrive as strings, so the text "-6.2" parses to -6.2; text that is
            // not a number makes parseDouble throw.
            latitude = Double.parseDouble(intent.getStringExtra("latitude"));
            longitude = Double.parseDouble(intent.getStringExtra("longitude"));

        }
        location = new LatLng(latitude, longitude);

        // Only the exact placeholder pair triggers the lookup; any other text, even one
        // placeholder on its own, is shown as given.
        if (locationName.equals("Lokasi Terpilih") && locationAddress.equals("Alamat Terpilih")) {

            loadAddress(location);

        } else {

            title_alamat.setText(locationName);
            detail_alamat.setText(locationAddress);

        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.MyMap);
        // onMapReady runs later on the main thread, after onCreate has set location.
        mapFragment.getMapAsync(this);

        toolbar_title.setText("Lokasi Relokasi");
        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24dp));
        mToolbar.setNavigationOnClickListener(this::onBackClicked);

    }

    /**
     * Runs on the worker thread started by loadAddress, and only the first match is used.
     */
    private void updateAddress(Geocoder geocoder, LatLng latLng) {

        try {

            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);

            // With no match, or a null list, the views keep whatever text they already have.
            if (addresses != null && addresses.size() > 0) {

                String thoroughfare = addresses.get(0).getThoroughfare(); // = jalan
                String city = addresses.get(0).getLocality(); // = kota
                String region = addresses.get(0).getAdminArea(); // = provinsi
                String country = addresses.get(0).getCountryName(); // = negara

                // The pieces are joined with their separators and blank ones are skipped:
                // thoroughfare "A", city "B", region "C" and country "D" give "A B, C - D", and a
                // blank city gives "A C - D".
                String locationAddress = "";

                if (StringUtils.isNotBlank(thoroughfare))
                    locationAddress += thoroughfare + " ";

                if (StringUtils.isNotBlank(city))
                    locationAddress += city + ", ";

                if (StringUtils.isNotBlank(region))
                    locationAddress += region + " - ";

                if (StringUtils.isNotBlank(country))
                    locationAddress += country;

                // The title always shows the thoroughfare, even when that part was absent. The views
                // are set on the main thread; the lookup runs off it.
                String address = locationAddress;
                runOnUiThread(() -> {
                    title_alamat.setText(thoroughfare);

                    detail_alamat.setText(address);
                });

            }

        } catch (IOException e) {
            // On failure the views stay unchanged and only a log line is written.
            Log.e("GEO_", "Unable connect to Geocoder -> " + e.getLocalizedMessage());
        }

    }

    public void loadAddress(LatLng latLng) {

        // Uses the device's current locale for the returned address text.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        // The lookup may go over the network, so it runs on its own thread, not the main one.
        new Thread(() -> updateAddress(geocoder, latLng)).start();

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        this.finish();

    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;

        if (this.googleMap != null) {
            // The camera first jumps to a fixed wide view, then animates in to the marker at zoom
            // 15.
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-5.0, 120.0), 3.5f));
            this.googleMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_lokasi_kerja_marker))
                    .position(location)
                    .title("Lokasi Relokasi"));
            this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15));

        }

    }

}
