/*
 * Shows a map of the user's work locations with their geofence circles, tracks the device
 * position, and lets the user submit attendance only while inside one of those circles.
 * onCreateView builds the views and requests the map. onMapReady then creates the fused location
 * client, the location request and the settings check, which starts updates, and asks the
 * presenter to load attendance. showAttendance fills the clock-in and clock-out times and hands
 * the offices to loadWorkLocations, which draws them and keeps them in allWorkLocations. Each
 * non-mock fix moves the user marker and, five seconds later, rebuilds locationsInRange, picks the
 * nearest entry and updates the submit controls through updateMapStatus.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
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
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.kaopiz.kprogresshud.KProgressHUD;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.location.PresenceLocation;
import id.co.lorlevel.bulogpresensi.data.model.AttendanceSubmission;
import id.co.lorlevel.bulogpresensi.api.model.office.OfficeAttendanceResponse;
import id.co.lorlevel.bulogpresensi.api.model.office.OfficeLocation;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.common.DialogUtils;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The presenter calls back into this fragment through the BottomMenuView methods (showAttendance,
 * hideLoading, showMessage, showSubmitSuccess, onResult). The map and location callbacks come in
 * through OnMapReadyCallback and LocationListener.
 */
@Layout(layoutRes = R.layout.fragment_presensi)
public class AttendanceFragment extends BaseFragment implements LocationListener, OnMapReadyCallback,
        BottomMenuView{
    public Boolean isLoading = false;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationClient;
    private SettingsClient settingsClient;
    /**
     * Written by the fused-location callback, by checkDistance and by onLocationChanged.
     * moveCameraToUser reads it to aim the camera.
     */
    private Location lastLocation;
    private LocationCallback locationCallback;
    /**
     * Gates stopLocationUpdates. It is set true in onMapReady and when the settings check starts
     * updates. It is set false in onCreateView, when removal completes, or when settings cannot be
     * changed.
     */
    private Boolean locationUpdatesActive;
    private LocationSettingsRequest locationSettingsRequest;
    private ScrollView scrollView;
    //alert variabel
    private ProgressDialog loadingDialog;
    private KProgressHUD progressHud;
    //map foegment
    private SupportMapFragment mSupportMapFragment;
    private GoogleMap googleMap;
    private Marker myMarker;
    /**
     * currentLocation is the last non-mock fix and stays null until the first one arrives.
     * nearestLocation is the closest in-range office, or null when none is in range.
     */
    private PresenceLocation currentLocation, nearestLocation;
    private MainActivity mainActivity;
    /**
     * Coordinates of the last non-mock fix; submitAttendance sends them as strings.
     */
    private double longitude, latitude;
    private String nearestLocationId, timezone;
    /**
     * Set true again in onCreate; cleared by the first moveCameraToUser call.
     */
    private Boolean isInitialCamera = true;

    /**
     * Both start false. fakeGpsWarningShown is only ever set to true, so the mock-location dialog
     * appears at most once per fragment instance.
     */
    private boolean fakeGpsWarningShown = false, hasReceivedFix = false;
    /**
     * Filled only by checkDistance. The per-fix passes clear it first, but loadWorkLocations
     * appends to it without clearing.
     */
    private List<PresenceLocation> locationsInRange = new ArrayList<>();
    /**
     * Holds every office that had coordinates, appended by loadWorkLocations. It is not cleared
     * here, so a second showAttendance call adds the offices again.
     */
    private List<PresenceLocation> allWorkLocations = new ArrayList<>();
    private List<OfficeLocation> offices = new ArrayList<>();

    TextClock clock;
    TextView alertDistance;
    LinearLayout statusLayout, submitLayout,submittedLayout;
    TextView checkInHour, checkInMinute, checkOutHour, checkOutMinute;
    TextView dateLabel, timeLabel,checkInLabel,checkOutLabel;

    /**
     * Package-visible so AttendancePresenterBinder can assign it directly.
     */
    BottomMenuPresenter presenter;

    /**
     * Orders by the stored geofence radius value. checkDistance overwrites that value with the
     * measured distance, so sorting with it puts the nearest in-range location first.
     */
    private static int compareByDistance(PresenceLocation a, PresenceLocation b) {
        // Example: offices measured at 40 m and 12 m sort as 12 then 40, so index 0 is the 12 m
        // office.
        return a.getGeofenceRadius().compareTo(b.getGeofenceRadius());
    }

    /**
     * The snackbar stays on screen until its action is tapped or it is dismissed. It is used for
     * the permission rationale.
     */
    private void showSnackbar(int mainTextStringId, int actionStringId, View.OnClickListener listener) {
        Snackbar.make(getActivity().findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }
    /**
     * Runs when the mock-location dialog's only button is tapped. It hands back navigation to the
     * activity, then tries the first camera move, which also dismisses the progress HUD.
     */
    private void onFakeGpsDialogOk(DialogInterface dialog, int id) {
        getActivity().onBackPressed();
        moveCameraToUser();
    }

    /**
     * getRadius() is used here as the circle radius in metres. It is the same value
     * checkDistance compares the distance against, so the circle marks the area that counts as in
     * range.
     */
    private void drawGeofenceCircle(PresenceLocation office) {
        // intValue drops any fractional part of the radius. The fill is a translucent blue with a
        // 2 px blue outline.
        CircleOptions circleOptions = new CircleOptions()
                .center(office.getLatLng())
                .radius(office.getRadius().intValue())
                .fillColor(0x330000FF)
                .strokeColor(Color.BLUE)
                .strokeWidth(2.0f);

        googleMap.addCircle(circleOptions);
    }

    /**
     * Each office with both coordinates becomes a PresenceLocation with a marker and a circle. A
     * missing coordinate instead produces two toasts. A non-numeric latitude, longitude or radius
     * throws NumberFormatException out of this method, which stops the remaining offices from
     * loading.
     */
    private void loadWorkLocations (List<OfficeLocation> list) {
        if ( list != null && list.size() > 0) {

            // Counts only placed offices, starting at 1, so later markers draw above earlier ones.
            // The user marker's zIndex of 100 keeps it on top.
            int index=1;
            for (OfficeLocation result : list) {
                if (!org.apache.commons.lang3.StringUtils.isEmpty(result.getLatitude()) && !org.apache.commons.lang3.StringUtils.isEmpty(result.getLongitude())) {
                    //location kantor / tujuan
                    double lat = Double.parseDouble(result.getLatitude());
                    double lon = Double.parseDouble(result.getLongitude());
                    String address = result.getLocationName();
                    String officeId = result.getLocationId();
                    Integer radius = Integer.parseInt(result.getRadius());
                    PresenceLocation loc = new PresenceLocation(lat, lon, address,radius, officeId);
                    allWorkLocations.add(loc);
                    loc.setMarker(BitmapDescriptorFactory.fromResource(R.drawable.ic_lokasi_kerja_marker));
                    // Ids containing "HON" get the orange marker instead of the default one. They
                    // are otherwise handled the same way.
                    if (officeId.contains("HON")){
                        loc.setMarker(BitmapDescriptorFactory.fromResource(R.drawable.ic_lokasi_kerja_orange));
                    }

                    //Add the marker
                    googleMap.addMarker(new MarkerOptions()
                            .icon(loc.getMarker())
                            .position(loc.getLatLng())
                            .title(loc.getAddress())
                            .zIndex(index) );

                    drawGeofenceCircle(loc);
                    // Measured here only when a fix already exists. Without one, the first fix's
                    // delayed pass measures every office in allWorkLocations.
                    if (currentLocation != null) {
                    checkDistance(loc);
                    }
                    index++;
                }else{
                    onResult("Lokasi Kerja "+result.getLocationName()+" belum di tetapkan..");
                    onResult("silahkan menghubungi pihak administrator..");
                }
            }
            // Before the first fix nothing is measured; the first fix measures and selects.
            if (currentLocation != null) {
            selectNearestLocation(locationsInRange);
            }
        }else{
            // A null or empty list shows this single toast and draws nothing.
            onResult("Gagal mendapatkan lokasi kerja, silakan mengulangi kembali..");

        }
    }

    public static AttendanceFragment newInstance() {
        return new AttendanceFragment();
    }

    /**
     * Called after the success dialog's delay, together with restoring the submit button.
     */
    private void resetSubmitState() {
        presenter.getSubmitState().set(0);
    }

    /**
     * Not cancelable, so only the OK button closes it, which calls onFakeGpsDialogOk.
     */
    private void showFakeGpsWarning() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Peringatan !")
                .setMessage("Anda menggunakan fake GPS")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("Oke", (dialog, id) -> this.onFakeGpsDialogOk(dialog, id))
                .setCancelable(false)
                .show();
    }

    /**
     * Asks whether the device's location settings satisfy locationRequest. On success, updates
     * start on the main looper, because activity-scoped task listeners run on the main thread. On
     * failure, either the system resolution dialog is shown or a toast is shown. Any other status
     * code is ignored.
     */
    private void checkLocationSettings() {
        settingsClient.checkLocationSettings(locationSettingsRequest).addOnSuccessListener(mainActivity, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // Either fine or coarse permission is enough here. With neither, the method
                // returns without starting updates and without touching locationUpdatesActive.
                if (ActivityCompat.checkSelfPermission(mainActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(mainActivity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                fusedLocationClient.requestLocationUpdates(locationRequest,
                        locationCallback, Looper.myLooper());
                locationUpdatesActive = true;
            }
        }).addOnFailureListener(mainActivity, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Show the dialog from this fragment, so that its result comes back here.
                            ResolvableApiException rae = (ResolvableApiException) e;
                            // Request code 1 is the value onActivityResult checks for.
                            startIntentSenderForResult(rae.getResolution().getIntentSender(), 1, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException sie) {
                        }
                        break;
                    // Settings that cannot be resolved in a dialog leave updates off and only show
                    // this toast.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        String errorMessage = "Location settings are inadequate, and cannot be " +
                                "fixed here. Fix in Settings.";
                        Toast.makeText(mainActivity, errorMessage, Toast.LENGTH_LONG).show();
                        locationUpdatesActive = false;
                }
            }
        });
    }

    /**
     * Only the newest location in each batch is used, and null results are ignored. Every fix, the
     * first one included, goes through handleNewLocation.
     */
    private void createLocationCallback() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                lastLocation = locationResult.getLastLocation();
                if (lastLocation != null) {
                    handleNewLocation(lastLocation);
                    // Set on the first non-null fix, and reset in onCreate(Bundle).
                    if (!hasReceivedFix) {
                        hasReceivedFix = true;
                    }
                }
            }
        };
    }

    @SuppressLint("RestrictedApi")
    private void createLocationRequest() {
        locationRequest = new LocationRequest();
        // Fixes are asked for about every 10 s, but may arrive as often as every 5 s when other
        // clients request faster updates.
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Must run after createLocationRequest, because it wraps the request that
     * checkLocationSettings later validates.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        locationSettingsRequest = builder.build();
    }

    /**
     * Does nothing unless updates are marked active. The flag is cleared only when the removal
     * task completes, not when removal is issued.
     */
    private void stopLocationUpdates() {
        if (!this.locationUpdatesActive) {
            return;
        }
        this.fusedLocationClient.removeLocationUpdates(locationCallback)
                .addOnCompleteListener(this.getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        locationUpdatesActive = false;
                    }
                });
    }

    /**
     * With nothing in range, hides submit, shows the red out-of-range message and fits the camera
     * to the user and every office. Otherwise it shows submit and the grey in-range message. The
     * empty branch reads myMarker, and every caller shown runs only after a fix has placed that
     * marker.
     */
    private void updateMapStatus() {
        if (locationsInRange == null || locationsInRange.size() <= 0) {
            submitLayout.setVisibility(View.GONE);
            submittedLayout.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.VISIBLE);
            alertDistance.setText("Anda berada diluar jangkauan presensi..!");
            alertDistance.setTextColor(Color.parseColor("#c62828"));

            LatLngBounds.Builder builder;
            builder = new LatLngBounds.Builder();
            builder.include(myMarker.getPosition());
            for (int i=0; i < allWorkLocations.size();i++){
                LatLng latLngObj = allWorkLocations.get(i).getLatLng();
                builder.include(latLngObj);
            }

            LatLngBounds bounds = builder.build();
            // Padding of 100 px keeps the outermost markers away from the map edges.
            int padding = 100;
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);

            googleMap.animateCamera(cu);
        }else{
            submitLayout.setVisibility(View.VISIBLE);
            submittedLayout.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
            alertDistance.setText("Anda berada pada radius yang diperbolehkan");
            alertDistance.setTextColor(Color.parseColor("#424242"));

        }

        // Acts only on the very first call, because of isInitialCamera. Later calls just dismiss
        // the HUD and leave the bounds animation above in place.
        moveCameraToUser();

    }

    /**
     * Submission requires a connection, automatic network time enabled, and a nearest in-range
     * location with an id. Each failed condition shows its own message instead.
     */
    private void submitAttendance() {
        // Every check below must pass before anything is sent. Each failure shows its own message
        // or dialog instead.
        if(presenter.isOnline()) {
            // AUTO_TIME reads 0 when the setting is absent. Only "1", meaning automatic network
            // time, lets submission continue.
            String autoTime = String.valueOf(Settings.Global.getInt(getActivity().getContentResolver(),
                    Settings.Global.AUTO_TIME, 0));

            // The timestamp comes from the device clock in the default time zone, which the
            // AUTO_TIME check below guards. "yyy" prints the full year, because SimpleDateFormat
            // shortens the year only for exactly two y letters.
            String autoDateTime = new SimpleDateFormat("dd-MM-yyy HH:mm:ss").format(Calendar.getInstance().getTime());

            if (autoTime.equals("1")) {
                // Before any fix both values are 0.0. nearestLocation is still null then, because
                // it is set only after a fix, so no submission is built from those zeros.
                String lon = String.valueOf(longitude), lat = String.valueOf(latitude);
                if (nearestLocation != null) {
                    if (nearestLocationId != null) {
                        AttendanceSubmission submission = new AttendanceSubmission();
                        submission.setTime(autoDateTime);
                        submission.setLatitude(lat);
                        submission.setLongitude(lon);
                        submission.setWorkLocationId(nearestLocationId);

                        // The loading dialog is dismissed later through hideLoading, directly or
                        // via showMessage.
                        presenter.sendAttendance(submission);
                        loadingDialog = new DialogUtils().createLoadingDialog(getActivity());
                        loadingDialog.show();

                        // The submit button stays hidden after sending. showSubmitSuccess is the
                        // shown path that brings it back.
                        submitLayout.setVisibility(View.GONE);
                        submittedLayout.setVisibility(View.VISIBLE);
                    } else {
                        onResult("Tidak mendapatkan lokasi kerja");
                    }
                } else {
                    // Being out of range only shows the red message here. The submit and submitted
                    // layouts are left as they are.
                    statusLayout.setVisibility(View.VISIBLE);
                    alertDistance.setText("Anda berada diluar jangkauan presensi..!");
                    alertDistance.setTextColor(Color.parseColor("#c62828"));

                }
            } else {
                new DialogUtils().showAutoTimeDialog(getActivity(),
                        getString(R.string.dialog_title_not_allowed),
                        getString(R.string.dialog_message_autotime));

            }
        }else{
            showOfflineMessage();
        }
    }

    /**
     * Runs from onCreate and onResume. The two checks are independent, so with both settings off
     * two dialogs open.
     */
    private void checkAutoTimeSettings() {
        String autoTime = String.valueOf(Settings.Global.getInt(getActivity().getContentResolver(),
                Settings.Global.AUTO_TIME, 0));

        String autoTimezone = String.valueOf(Settings.Global.getInt(getActivity().getContentResolver(),
                Settings.Global.AUTO_TIME_ZONE, 0));
        if (!autoTime.equals("1")) {
            new DialogUtils().showAutoTimeDialog(getActivity(),
                    getString(R.string.dialog_title_not_allowed),
                    getString(R.string.dialog_message_autotime) + "\n" +
                    getString(R.string.dialog_petunjuk_autotime));
        }

        if (!autoTimezone.equals("1")) {
            new DialogUtils().showAutoTimeDialog(getActivity(),
                    getString(R.string.dialog_title_not_allowed),
                    getString(R.string.dialog_message_autotimezone) + "\n"+getString(R.string.dialog_petunjuk_autotimezone));
        }
    }

    /**
     * Checks fine permission only, while checkLocationSettings also accepts coarse permission
     * alone.
     */
    private boolean hasLocationPermission() {
        return ActivityCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both branches request through the activity with code 34, so the result reaches the activity,
     * not this fragment. The next onResume re-checks the permission instead.
     */
    private void requestLocationPermission() {
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (shouldShowRationale) {
            showSnackbar(R.string.permission_rationale,
                    android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                    34
                            );
                        }
                    });
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    34);
        }
    }

    /**
     * isInitialCamera is cleared before the location checks. If there is no fix or no nearest
     * office at the first call, the camera is not moved automatically again until onCreate(Bundle)
     * resets the flag.
     */
    private void moveCameraToUser() {
        // The HUD is dismissed on every call, including the 20 s timer set in onCreateView. That
        // timer caps how long the spinner can stay if no fix arrives.
        if(progressHud != null){
            if(progressHud.isShowing()){
                progressHud.dismiss();
            }
        }
        if (isInitialCamera) {
            isInitialCamera = false;
            if (lastLocation != null) {
                LatLng pos = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                // Zoom 20 with tilt 45 and bearing 5 gives a close, angled view. The camera
                // animates only if an in-range office was already chosen.
                CameraPosition cp = new CameraPosition.Builder()
                        .target(pos)
                        .zoom(20)
                        .bearing(5)
                        .tilt(45)
                        .build();
                if (nearestLocation != null){
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cp));
                }

            }

        }
    }

    /**
     * Mock fixes are dropped entirely. fakeGpsWarningShown records that the warning has been
     * shown, so it appears once.
     */
    private void handleNewLocation(Location location) {
        if (isMockLocation(location)) {
            if (!this.fakeGpsWarningShown) {
                this.fakeGpsWarningShown = true;
                showFakeGpsWarning();
            }
            return;
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        // Only its coordinates and address are read later, by checkDistance. The radius 5 and the
        // id take no part in measuring.
        this.currentLocation = new PresenceLocation(latitude,longitude,"Lokasi Saya",5,"MyLocation");
        LatLng latLng = currentLocation.getLatLng();
        // Removing the old marker first keeps exactly one person marker on the map.
        if (myMarker != null) {
            myMarker.remove();
        }

        myMarker = googleMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_person_marker))
                .position(latLng)
                .title(currentLocation.getAddress())
                .zIndex(100 ));

        // The Handler posts to this thread's looper, which is the main one here. The pass reads
        // currentLocation when it runs, so after five seconds it may already measure a newer fix.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                locationsInRange.clear();
                for (PresenceLocation result:allWorkLocations) {
                    checkDistance(result);
                }
                selectNearestLocation(locationsInRange);

            }
        }, 5000);
    }

    /**
     * Any other outcome, including the user declining, leaves updates off until onResume runs
     * checkLocationSettings again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location turned on in the settings dialog: check again, which starts the updates.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            checkLocationSettings();
        }
    }

    private void onSubmitClick(View v) {
        submitAttendance();
    }

    //from is currentlocation
    //to works location
    private void checkDistance(PresenceLocation to) {
        // Both Location objects are built only to call distanceTo, which returns metres. It
        // requires currentLocation to be non-null.
        Location target = new Location(to.getAddress());
        target.setLatitude(to.getLatitude());
        target.setLongitude(to.getLongitude());

        // This also overwrites lastLocation with the current fix's coordinates, which
        // moveCameraToUser later reads.
        lastLocation = new Location(currentLocation.getAddress());
        lastLocation.setLatitude(currentLocation.getLatitude());
        lastLocation.setLongitude(currentLocation.getLongitude());

        // Rounded up, so 99.2 m becomes 100 and counts as in range for a 100 m radius.
        int distance = (int) Math.ceil(lastLocation.distanceTo(target));
        Log.d("jarak",to.getAddress()+" -> "+String.valueOf(distance)+" meter");
        if(distance <= to.getRadius()){
            // Overwrites the shared PresenceLocation's geofence radius with the distance, which is
            // what compareByDistance then sorts on.
            to.setGeofenceRadius(distance);
            this.locationsInRange.add(to);
        }
    }

    /**
     * Sorts the given list in place. An empty or null list clears nearestLocation and its id,
     * which blocks submission.
     */
    private void selectNearestLocation(List<PresenceLocation> listLocation) {
        String nearestId;
        if (listLocation != null && listLocation.size() > 0) {
            Collections.sort(listLocation, (a, b) -> compareByDistance(a, b));
            nearestLocation = listLocation.get(0);
            nearestId = listLocation.get(0).getId();
        }else{
            nearestId = null;
            nearestLocation = null;
        }
        nearestLocationId = nearestId;
        // Runs in both branches, so the submit controls always follow the new selection.
        updateMapStatus();
    }

    /**
     * Posts a single camera attempt on the main thread after ms milliseconds. onCreateView uses
     * 20000.
     */
    private void scheduleCameraUpdate(int ms) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveCameraToUser();
            }
        }, ms);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_presensi, container, false);

        isLoading = false;

        this.submitLayout = v.findViewById(R.id.submit_absensi_button);
        this.submittedLayout = v.findViewById(R.id.submited_absensi_button);

        this.checkInHour = v.findViewById(R.id.jam_masuk);
        this.checkOutHour = v.findViewById(R.id.jam_keluar);
        this.checkInMinute = v.findViewById(R.id.menit_masuk);
        this.checkOutMinute = v.findViewById(R.id.menit_keluar);
        this.checkInLabel = v.findViewById(R.id.tx_masuk);
        this.checkOutLabel = v.findViewById(R.id.tx_pulang);

        this.dateLabel = v.findViewById(R.id.date);
        this.timeLabel = v.findViewById(R.id.time);
        this.clock = v.findViewById(R.id.textClock);


        this.scrollView = v.findViewById(R.id.myScrollView);
        this.alertDistance = v.findViewById(R.id.alert_jarak);
        this.statusLayout = v.findViewById(R.id.status_dibolehkan);

        String currentDateString = new SimpleDateFormat("EEEE dd MMMM yyy",
                Locale.getDefault()).format(Calendar.getInstance().getTime());
        String currentTime = new SimpleDateFormat("HH:mm:ss",Locale.getDefault()).format(Calendar.getInstance().getTime());

        dateLabel.setText( currentDateString+",");
        timeLabel.setText(currentTime);

        // Reuses a map fragment already in the child fragment manager, for example after
        // recreation. Only otherwise does it create and add a new one.
        mSupportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.MyMap);
        if (mSupportMapFragment == null) {
            // Create map fragment
            FragmentManager fragmentManager = getChildFragmentManager();
            mSupportMapFragment = SupportMapFragment.newInstance();
            // Create fragment transaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Add fragment and commit
            fragmentTransaction.add(R.id.MyMap, mSupportMapFragment);
            fragmentTransaction.commit();
        }

        if (mSupportMapFragment != null) {
            // onMapReady is called back later, once the map is ready; nothing location-related
            // starts before that.
            mSupportMapFragment.getMapAsync(AttendanceFragment.this);
            Log.d("mSupportMapFragment", "not null");

        }

        // Only the submitted layout is forced visible here. The submit layout keeps its layout
        // default until updateMapStatus or a submission changes it.
        this.submittedLayout.setVisibility(LinearLayout.VISIBLE);

        submitLayout.setOnClickListener(view -> onSubmitClick(view));

        clock.setFormat24Hour("kk:mm:ss");

        // Fallback that dismisses the HUD and tries the first camera move if nothing else has done
        // so within 20 s.
        scheduleCameraUpdate(20 * 1000);

        locationUpdatesActive = false;

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resetting these two flags here gives each new instance one initial camera move.
        checkAutoTimeSettings();
        isInitialCamera = true;
        hasReceivedFix = false;
    }

    /**
     * Without fine permission nothing is set up: no location client, no updates and no attendance
     * load. onResume calls this again once permission exists.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        //Initialize Google Play Services
        if (this.googleMap != null && ContextCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.googleMap.setMyLocationEnabled(true);
            this.googleMap.setTrafficEnabled(true);
            // Starts from a fixed wide view until a fix or the office bounds move the camera.
            LatLng center = new LatLng(-5, 120);
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center ,3.5f));
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // Marked active before the asynchronous settings check finishes. checkLocationSettings
            // sets it again on success, or false when settings cannot be changed.
            this.locationUpdatesActive = true;
            this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            this.settingsClient = LocationServices.getSettingsClient(getActivity());
            // The callback and request must exist before the settings request is built and
            // checked, because a successful check starts updates with both.
            createLocationCallback();
            createLocationRequest();
            buildLocationSettingsRequest();
            checkLocationSettings();
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            // Offline, no offices are loaded, so the map stays empty until the fragment is set up
            // again.
            if(presenter.isOnline()) {
                presenter.loadAttendance();
            }else{
                showOfflineMessage();
            }
        }
    }

    /**
     * Both times must contain at least one ':'. For example "07:30" shows "07" and ":30", while a
     * time without a colon throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void showAttendance(OfficeAttendanceResponse result) {

        String clockIn = result.getClockIn();
        String clockOut = result.getClockOut();

        String[] clockInParts = clockIn.split(":");
        String[] clockOutParts = clockOut.split(":");

        checkInHour.setText(clockInParts[0]);
        checkInMinute.setText(":"+clockInParts[1]);


        checkOutHour.setText(clockOutParts[0]);
        checkOutMinute.setText(":"+clockOutParts[1]);

        // The office list is replaced on each call before the offices are loaded onto the map.
        offices = result.getResult();

        loadWorkLocations(offices);
    }

    /**
     * From API 18 the fix itself reports whether it came from a mock provider. Older versions read
     * the global allow-mock setting, and any value other than "0" counts as mock.
     */
    public boolean isMockLocation(Location location) {
        if (Build.VERSION.SDK_INT >= 18) {
            return location.isFromMockProvider();
        } else {
            String mockLocation = Settings.Secure.getString(getActivity().getContentResolver(),
                    Settings.Secure.ALLOW_MOCK_LOCATION);
            return !mockLocation.equals("0");
        }
    }

    @Override
    public void onResult(String message) {
            Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initViews() {
        getAppComponent()
                .inject(this);
    }

    public void showOfflineMessage() {
        Snackbar.make(scrollView, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
        // Assumes submitAttendance has already created loadingDialog.
        loadingDialog.dismiss();
    }

    @Override
    public void showSubmitSuccess() {
        // The success dialog and the restore step use the same 3000 ms delay. The submit button
        // reappears as the dialog closes.
        Integer secondsDelayed = 3;
        new DialogUtils().showTimedDialog(getActivity(), secondsDelayed * 1000);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                submitLayout.setVisibility(View.VISIBLE);
                submittedLayout.setVisibility(View.GONE);
                resetSubmitState();
            }
        }, secondsDelayed * 1000);
    }

    @Override
    public void showMessage(String error) {
        // Clears the loading dialog before showing the error, so a failed submission does not
        // leave the spinner up.
        hideLoading();
        new DialogUtils().showErrorDialog(getActivity(),
                getString(R.string.dialog_title_login_failed), error);
    }

    @Override
    protected BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mainActivity is first set here; onResult and checkLocationSettings use it afterwards.
        mainActivity = (MainActivity) getActivity();
        mainActivity.setToolbarTitle("Absensi");
        mainActivity.syncDrawerToggle();

        presenter.setRouter(mainActivity);

        timezone = presenter.getTimezone();

        // Shown until moveCameraToUser dismisses it, either through updateMapStatus, the fake-GPS
        // dialog or the 20 s timer.
        progressHud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setCornerRadius(5)
                .setLabel("Mencari lokasi presensi..")
                .show();

        // The time label was set in onCreateView as HH:mm:ss. For example "09:15:00" gives hour 9
        // and highlights check-in, while "13:05:00" highlights check-out.
        String shownTime = timeLabel.getText().toString();
        String[] timeParts = shownTime.split(":");
        String hourText = timeParts[0];

        int hour = Integer.parseInt(hourText);
        if (hour < 12 ){
            checkInLabel.setTextColor(getResources().getColor(R.color.orange));
            checkInHour.setTextColor(getResources().getColor(R.color.orange));
            checkInMinute.setTextColor(getResources().getColor(R.color.orange));

            checkOutLabel.setTextColor(getResources().getColor(R.color.grey2));
            checkOutHour.setTextColor(getResources().getColor(R.color.grey2));
            checkOutMinute.setTextColor(getResources().getColor(R.color.grey2));

        } else {

            checkInLabel.setTextColor(getResources().getColor(R.color.grey2));
            checkInHour.setTextColor(getResources().getColor(R.color.grey2));
            checkInMinute.setTextColor(getResources().getColor(R.color.grey2));

            checkOutLabel.setTextColor(getResources().getColor(R.color.orange));
            checkOutHour.setTextColor(getResources().getColor(R.color.orange));
            checkOutMinute.setTextColor(getResources().getColor(R.color.orange));
        }
    }


    /**
     * Unlike handleNewLocation, this recomputes locationsInRange but calls updateMapStatus
     * directly. nearestLocation and its id therefore keep their previous values, so submission
     * still uses the last selected office.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (isMockLocation(location)) {
            if (!this.fakeGpsWarningShown) {
                this.fakeGpsWarningShown = true;
                showFakeGpsWarning();
            }
            return;
        }

        latitude = location.getLatitude();
        longitude = location.getLongitude();

        this.currentLocation = new PresenceLocation(latitude,longitude,"Lokasi Saya",5,"MyLocation");
        LatLng latLng = currentLocation.getLatLng();
        if (myMarker != null) {
            myMarker.remove();
        }

        myMarker = googleMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_person_marker))
                .position(latLng)
                .title(currentLocation.getAddress())
                .zIndex(100 ));

        // lastLocation is set to the same coordinates that checkDistance writes into it again
        // during the pass.
        lastLocation = new Location("Lokasi Saya");
        lastLocation.setLatitude(latLng.latitude);
        lastLocation.setLongitude(latLng.longitude);

        final Handler handler = new Handler();
        // Same five-second delayed pass as in handleNewLocation. Here, though, the result goes
        // straight to updateMapStatus without selectNearestLocation.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                locationsInRange.clear();
                for (PresenceLocation result:allWorkLocations) {
                    checkDistance(result);
                }
                updateMapStatus();
            }
        }, 5000);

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

    @Override
    public void onResume(){
        super.onResume();
        checkAutoTimeSettings();
        // Updates are re-requested once the map has set them up (onPause removes them) and
        // permission is granted. Without permission, it is requested instead.
        if (fusedLocationClient != null && hasLocationPermission()) {
            checkLocationSettings();
        } else if (!hasLocationPermission()) {
            requestLocationPermission();
        } else if (fusedLocationClient == null && googleMap != null) {
            // Permission granted after the map came up without it: set the map up and load now.
            onMapReady(googleMap);
        }
        // Runs whatever path the location setup took, so an offline state is reported on every
        // resume.
        if(!presenter.isOnline()) {
            showOfflineMessage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes updates while the fragment is not visible. onResume requests them again.
        if(locationUpdatesActive) {
            stopLocationUpdates();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
