/*
 * An activity uses this to request location permissions, either at once or after the user taps OK
 * on a rationale Snackbar shown on the given view.
 */
package id.co.lorlevel.bulogpresensi.presentation.common;

import android.Manifest;
import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import id.co.lorlevel.bulogpresensi.R;

/**
 * Asks for fine and coarse location with request code 717, after a rationale on the anchor view
 * when the system says one is due.
 */
public class LocationPermissionHelper {

    private final Activity activity;
    private final View anchor;

    public LocationPermissionHelper(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    public void checkLocationPermission() {
        // Only the fine permission decides whether to show the rationale. The system returns true
        // when the user denied it before without choosing not to ask again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The indefinite length keeps the Snackbar up until its OK action fires, and that
            // action sends the request.
            Snackbar.make(anchor, R.string.permission_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, v -> requestPermissions())
                    .show();
        } else {
            requestPermissions();
        }
    }

    private void requestPermissions() {
        // The answer comes back in the activity's onRequestPermissionsResult with code 717, not
        // here.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        }, 717);
    }
}
