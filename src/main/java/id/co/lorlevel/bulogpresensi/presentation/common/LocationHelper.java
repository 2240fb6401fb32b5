package id.co.lorlevel.bulogpresensi.presentation.common;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

/**
 * Keeps the fused location fresh for an activity: once the location settings are found fit,
 * updates are requested until removeLocationUpdates. getSettingsOk is false after the settings
 * were found unfit, until a location provider is on again.
 */
public class LocationHelper {

    private final Activity activity;
    private final FusedLocationProviderClient fusedClient;
    private final SettingsClient settingsClient;
    private final LocationRequest locationRequest;
    private final LocationCallback locationCallback = new LocationCallback() {
    };
    private boolean settingsOk = true;

    public LocationHelper(Activity activity) {
        this.activity = activity;
        this.fusedClient = LocationServices.getFusedLocationProviderClient(activity);
        this.settingsClient = LocationServices.getSettingsClient(activity);
        this.locationRequest = new LocationRequest();
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @SuppressWarnings("MissingPermission")
    public void checkLocationSettings() {
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();
        settingsClient.checkLocationSettings(request)
                .addOnSuccessListener(activity, response -> {
                    settingsOk = true;
                    fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                })
                .addOnFailureListener(activity, e -> {
                    settingsOk = false;
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, 1);
                        } catch (IntentSender.SendIntentException ignored) {
                        }
                    }
                });
    }

    public void removeLocationUpdates() {
        fusedClient.removeLocationUpdates(locationCallback);
    }

    /**
     * After an unfit check, the settings dialog answers the activity and not this helper, so the
     * providers are asked again: once location is on, the callers' next onResume goes ahead.
     */
    public boolean getSettingsOk() {
        if (!settingsOk) {
            LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            settingsOk = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        return settingsOk;
    }

    public FusedLocationProviderClient getFusedClient() {
        return fusedClient;
    }
}
