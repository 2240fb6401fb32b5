package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import id.co.lorlevel.bulogpresensi.BuildConfig;
import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.employee.Employee;
import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;
import id.co.lorlevel.bulogpresensi.presentation.di.AppModule;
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
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
        AttendanceApi api = new AppModule(app, BuildConfig.API_URL).getLorlevelApi();
        LoginResponse login = api.login("197805122003121001", "atasan123", "358240051111110", "fcm-map").toBlocking().first();
        Employee me = api.getEmployeeProfile(login.getToken()).toBlocking().first().getResult().get(0);
        AppPreferences prefs = new AppPreferences(app.getSharedPreferences("global", Context.MODE_PRIVATE), app);
        prefs.savePhotoAndNip(me.getPhoto(), me.getEmployeeId());
        prefs.saveAppToken(login.getToken());
        prefs.saveUserInfo(login.getEmployeeName(), login.getJobTitle(), me.getSupervisor(), me.getSupervisorStatus());
        prefs.saveImei("358240051111110");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, phone());
    }

    @Test
    public void theTabListsTheDaysLocationsWithDistancesAndATapShowsOneOnTheMap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_maps).performClick();
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.general_rc);
            return list != null && list.getAdapter() != null && list.getChildCount() > 0;
        });
        RecyclerView list = main.findViewById(R.id.general_rc);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Kantor Wilayah Jakarta", text(row, R.id.tv_office_name));
        assertEquals("Jl. Jend. Gatot Subroto No. 49, Jakarta Selatan", text(row, R.id.tv_alamat));
        Location office = new Location("office");
        office.setLatitude(-6.2088);
        office.setLongitude(106.8456);
        assertEquals(String.format("%.2f", phone().distanceTo(office) / 1000) + " Km ", text(row, R.id.tv_office_distance));

        row.findViewById(R.id.lilay).performClick();
        Intent toMap = shadowOf(main).getNextStartedActivity();
        assertEquals(LokasiKerjaMapActivity.class.getName(), toMap.getComponent().getClassName());
        assertEquals("150", toMap.getStringExtra("radius"));

        LokasiKerjaMapActivity map = Robolectric.buildActivity(LokasiKerjaMapActivity.class, toMap).setup().get();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(phone());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kantor Wilayah Jakarta", text(map.getWindow().getDecorView(), R.id.kantorpusat));
        LatLng[] camera = new LatLng[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.MyMap))
                .getMapAsync(googleMap -> camera[0] = googleMap.getCameraPosition().target);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals((-6.2088 - 6.1988) / 2, camera[0].latitude, 1e-6);
        assertEquals(106.8456, camera[0].longitude, 1e-6);
    }

    @Test
    public void offlineTheTabSaysSoAndLoadsNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.findViewById(R.id.tab_maps).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(main.getWindow().getDecorView(), "You are offline"));
        assertNull(((RecyclerView) main.findViewById(R.id.general_rc)).getAdapter());
    }

    private static Location phone() {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(-6.1988);
        l.setLongitude(106.8456);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
