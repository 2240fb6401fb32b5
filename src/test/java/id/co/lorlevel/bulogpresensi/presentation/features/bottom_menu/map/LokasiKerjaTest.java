/*
 * Tests the maps tab and the work-location map screen for the seeded supervisor, with the phone
 * 0.01 degrees north of the office. Setup logs in, grants location permissions, enables GPS and
 * caches the phone's fix as the last known location; tests clear that fix or disable providers
 * when they need to. The first test follows a row tap into LokasiKerjaMapActivity and checks where
 * the camera ends up. The others cover the tab while offline, a first fix that arrives late,
 * address lookup off the main thread, stopping updates on close, and starting updates after the
 * location settings dialog.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map;

import static id.co.lorlevel.bulogpresensi.Screens.goOffline;
import static id.co.lorlevel.bulogpresensi.Screens.idle;
import static id.co.lorlevel.bulogpresensi.Screens.logIn;
import static id.co.lorlevel.bulogpresensi.Screens.openMain;
import static id.co.lorlevel.bulogpresensi.Screens.shows;
import static id.co.lorlevel.bulogpresensi.Screens.text;
import static id.co.lorlevel.bulogpresensi.Screens.waitFor;
import static id.co.lorlevel.bulogpresensi.Screens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import server.StandIns;

/**
 * The maps tab and one work location on the map, for the supervisor of the seed, whose only work
 * location is Kantor Wilayah Jakarta (-6.2088, 106.8456, radius 150 m); the phone is set 1.1 km north
 * of it.
 */
@RunWith(RobolectricTestRunner.class)
public class LokasiKerjaTest {
    private Application app;

    @Before
    public void logInWithPosition() {
        // Started before each test, because logIn below talks to this server.
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
        logIn("197805122003121001", "atasan123", "358240051111110");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A cached fix lets the tab compute distances without waiting for a new one.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, phone());
    }

    @Test
    public void theTabListsTheDaysLocationsWithDistancesAndATapShowsOneOnTheMap() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.tab_maps).performClick();
        RecyclerView list = waitForRows(main);
        // The supervisor has one work location, so the list has one row.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Kantor Wilayah Jakarta", text(row, R.id.tv_office_name));
        assertEquals("Jl. Jend. Gatot Subroto No. 49, Jakarta Selatan", text(row, R.id.tv_alamat));
        Location office = new Location("office");
        office.setLatitude(-6.2088);
        office.setLongitude(106.8456);
        // The expected text is built the same way: the phone-to-office distance in metres, divided
        // by 1000, shown with two decimals and followed by " Km " with a trailing space. Here 0.01
        // degrees of latitude comes to about 1.11 km.
        assertEquals(String.format("%.2f", phone().distanceTo(office) / 1000) + " Km ", text(row, R.id.tv_office_distance));

        row.findViewById(R.id.lilay).performClick();
        Intent toMap = shadowOf(main).getNextStartedActivity();
        assertEquals(LokasiKerjaMapActivity.class.getName(), toMap.getComponent().getClassName());
        // The radius travels as a string extra, not as a number.
        assertEquals("150", toMap.getStringExtra("radius"));

        LokasiKerjaMapActivity map = Robolectric.buildActivity(LokasiKerjaMapActivity.class, toMap).setup().get();
        // A live fix is delivered to the map screen after it has started.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(phone());
        idle();
        assertEquals("Kantor Wilayah Jakarta", text(map.getWindow().getDecorView(), R.id.kantorpusat));
        // A one-element array lets the lambda store the camera target where the test can read it.
        LatLng[] camera = new LatLng[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.MyMap))
                .getMapAsync(googleMap -> camera[0] = googleMap.getCameraPosition().target);
        idle();
        // The camera sits midway between the office and the phone: (-6.2088 + -6.1988) / 2 =
        // -6.2038, at the longitude they share.
        assertEquals((-6.2088 - 6.1988) / 2, camera[0].latitude, 1e-6);
        assertEquals(106.8456, camera[0].longitude, 1e-6);
    }

    @Test
    public void offlineTheTabSaysSoAndLoadsNothing() throws Exception {
        MainActivity main = openMain();
        goOffline();
        main.findViewById(R.id.tab_maps).performClick();
        idle();
        assertTrue(shows(main.getWindow().getDecorView(), "You are offline"));
        assertNull(((RecyclerView) main.findViewById(R.id.general_rc)).getAdapter());
    }

    @Test
    public void withNoCachedFixTheTabAsksForOneAndListsTheLocationsOnceItComes() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Clearing the cached fix makes the tab wait for a live one.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        MainActivity main = openMain();
        main.findViewById(R.id.tab_maps).performClick();
        idle();
        // The fix arrives only after the tab is open, so rows appear only if the tab asked for
        // location updates.
        shadowOf(lm).simulateLocation(phone());
        assertEquals(1, waitForRows(main).getAdapter().getItemCount());
    }

    @Test
    @Config(shadows = RecordingGeocoder.class)
    public void theMapLooksItsAddressUpOffTheMainThreadAndStopsTheUpdatesWhenClosed() {
        // askedOn is static, so it is cleared before this test relies on it.
        RecordingGeocoder.askedOn = null;
        ActivityController<LokasiKerjaMapActivity> map = openMap();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(phone());
        waitFor(() -> RecordingGeocoder.askedOn != null);
        // The address lookup must run on a thread other than the main looper's.
        assertNotEquals(Looper.getMainLooper().getThread(), RecordingGeocoder.askedOn);

        // After the full pause, stop and destroy sequence, no location listener may remain
        // registered.
        map.pause().stop().destroy();
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withLocationOffTheMapStartsTheUpdatesOnceTheSettingsDialogTurnsItOn() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the screen asks for location to be turned on instead of
        // requesting updates.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        LokasiKerjaMapActivity map = openMap().get();
        // Request code 1 is recorded here, and it is the code the result is later delivered with.
        assertEquals(1, shadowOf(map).getLastIntentSenderRequest().requestCode);
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is enabled first, then onActivityResult is called by reflection with request code 1
        // and RESULT_OK, as the settings dialog would answer once location is on. The screen must
        // then register for updates.
        ReflectionHelpers.callInstanceMethod(map, "onActivityResult", ClassParameter.from(int.class, 1),
                ClassParameter.from(int.class, LokasiKerjaMapActivity.RESULT_OK), ClassParameter.from(Intent.class, null));
        idle();
        assertFalse(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    /** The map screen for the seed's work location, as the tab opens it, once its map is ready. */
    private ActivityController<LokasiKerjaMapActivity> openMap() {
        // Passes the id, name, coordinates and radius as string extras, matching the radius extra
        // the tab sends in the first test.
        ActivityController<LokasiKerjaMapActivity> map = Robolectric.buildActivity(LokasiKerjaMapActivity.class,
                new Intent(app, LokasiKerjaMapActivity.class).putExtra("id", "LK001").putExtra("nama_lokasi", "Kantor Wilayah Jakarta")
                        .putExtra("latitude", "-6.2088").putExtra("longitude", "106.8456").putExtra("radius", "150")).setup();
        // idle lets the map finish loading before the controller is returned.
        idle();
        return map;
    }

    /** A geocoder that finds no address and notes the thread that asked it. */
    @Implements(Geocoder.class)
    public static class RecordingGeocoder {
        /**
         * volatile because the lookup thread writes it and the test thread reads it.
         */
        static volatile Thread askedOn;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            askedOn = Thread.currentThread();
            // Returns an empty list, so every reverse lookup finds no address.
            return new ArrayList<>();
        }
    }

    private static Location phone() {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        // The latitude is 0.01 degrees north of the office's -6.2088, about 1.1 km.
        l.setLatitude(-6.1988);
        l.setLongitude(106.8456);
        // The time is set to now so the fix is current when the screens read it.
        l.setTime(System.currentTimeMillis());
        return l;
    }
}
