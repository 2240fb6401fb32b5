/*
 * Exercises relocation requests as a seeded staff member. It covers the relocation list in
 * MainActivity, RelokasiFormActivity with its date pickers and location list, RelokasiMapActivity
 * for picking a place, and RelokasiMonAdapter on its own. Setup logs in through the API and stores
 * only the session token. Screens are chained by reading the intent one activity started and
 * building the next activity from it, and answers go back with receiveResult. openForm waits for
 * the approver and the three relocation types from the server before any test touches the form.
 * Two Geocoder shadows make address lookups find nothing.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import static id.co.lorlevel.bulogpresensi.Screens.api;
import static id.co.lorlevel.bulogpresensi.Screens.idle;
import static id.co.lorlevel.bulogpresensi.Screens.session;
import static id.co.lorlevel.bulogpresensi.Screens.shows;
import static id.co.lorlevel.bulogpresensi.Screens.text;
import static id.co.lorlevel.bulogpresensi.Screens.waitFor;
import static id.co.lorlevel.bulogpresensi.Screens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationItem;
import id.co.lorlevel.bulogpresensi.data.model.RelocationLocation;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import server.StandIns;

/**
 * Relocation (issue 9) as the staff member Agus Pratama, whose requests no other test reads: the
 * relocation tab, the form and the map that picks a location, against the stand-in servers. His
 * phone is not registered, so login answers "register", with a session token all the same.
 */
@RunWith(RobolectricTestRunner.class)
public class RelocationTest {

    /**
     * The Robolectric application, used for intents, system services and permissions.
     */
    private Context app;

    @Before
    public void logIn() {
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
        // Only the token goes into the session.
        String token = api().login("199207152019031003", "staf456", "358240053333330", "fcm")
                .toBlocking().first().getToken();
        session().saveAppToken(token);
        shadowOf((android.app.Application) app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void aSubmittedRequestIsListedWithItsLocations() {
        // The goTo extra opens MainActivity on the relocation list, where general_add starts the
        // form.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("goTo", "relokasi_form")).setup().get();
        main.findViewById(R.id.general_add).performClick();
        // The form is built from the intent MainActivity recorded, and openForm checks that the
        // intent names RelokasiFormActivity.
        RelokasiFormActivity form = openForm(shadowOf(main).getNextStartedActivity());

        pickDate(form, R.id.et_tanggal_awal, 1);
        // Both ends count: a start of today plus 1 and an end of today plus 3 cover days +1, +2
        // and +3, which makes 3.
        pickDate(form, R.id.et_tanggal_akhir, 3);
        assertEquals("3", text(form.getWindow().getDecorView(), R.id.et_jumlah_hari));
        String note = "Audit stok " + System.nanoTime();
        ((TextView) form.findViewById(R.id.et_keterangan)).setText(note);
        form.findViewById(R.id.btn_add_lokasi).performClick();
        // The map is not run. Its answer is delivered directly with RESULT_OK: name, detail and
        // coordinates, all as string extras.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("nama", "Gudang Jayapura").putExtra("detail", "Jl. Koti, Jayapura")
                .putExtra("latitude", "-2.5337").putExtra("longitude", "140.7181"));
        RecyclerView picked = form.findViewById(R.id.rc_lokasi_kerja);
        // The picked-locations list fills asynchronously, so the test waits until it has exactly
        // one row.
        waitFor(() -> picked.getAdapter() != null && picked.getAdapter().getItemCount() == 1);

        form.findViewById(R.id.btn_submit).performClick();
        // A successful submit finishes the form and starts MainActivity with goTo pointing back to
        // the relocation list.
        waitFor(form::isFinishing);
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals("relokasi_form", back.getStringExtra("goTo"));

        // The list screen is rebuilt from that intent, so the new request is seen as the server
        // returns it.
        MainActivity list = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        RecyclerView rows = list.findViewById(R.id.general_rc);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        View first = rows.getChildAt(0);
        assertEquals("Dinas Luar Kota", text(first, R.id.tv_jenis));
        // The row's start date must read the same as the form's start field, whatever format both
        // of them use.
        assertEquals(text(form.getWindow().getDecorView(), R.id.et_tanggal_awal), text(first, R.id.tv_tanggal_awal));
        assertEquals("1 Lokasi", text(first, R.id.tv_jumlah_lokasi));

        // Tapping detil_persetujuan loads the request's locations and shows them in a dialog.
        first.findViewById(R.id.detil_persetujuan).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView detail = ShadowDialog.getLatestDialog().findViewById(R.id.list_keterangan);
        // idle lets the dialog's list bind its rows before they are read.
        idle();
        assertEquals("Gudang Jayapura", text(detail.getChildAt(0), R.id.title_alamat));
        assertEquals("Jl. Koti, Jayapura", text(detail.getChildAt(0), R.id.detail_alamat));
    }

    @Test
    public void aFailedLocationLookupLeavesTheListShown() {
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        // A request is created through the API first, with one location in its JSON array, so the
        // list has a row to tap whatever earlier tests left behind.
        api().submitRelocationRequest(session().getAppToken(), "2", today, today, "Stok opname", "197805122003121001",
                "insert", 1, "[{\"reqNamaLokasi\":\"Gudang Sorong\",\"reqLatitude\":\"-0.8762\",\"reqLongitude\":\"131.2558\"}]")
                .toBlocking().first();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("goTo", "relokasi_form")).setup().get();
        RecyclerView rows = waitForRows(main);
        // The token is swapped only after the list has loaded, so the detail lookup is the only
        // call that uses it.
        session().saveAppToken("expired-token"); // the lookup is answered with a failure
        rows.getChildAt(0).findViewById(R.id.detil_persetujuan).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // On failure the spinner must be hidden and the list kept visible, not left blank.
        assertEquals(View.GONE, main.findViewById(R.id.progressbar).getVisibility());
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    @Test
    public void aRecycledRowOfADecidedRequestShowsAPendingOneWithoutTheDecision() {
        // The items are parsed from JSON with only APPROVAL set, so every other field keeps its
        // default.
        List<RelocationItem> items = new Gson().fromJson("[{\"APPROVAL\":\"T\"},{\"APPROVAL\":null}]",
                new TypeToken<List<RelocationItem>>() { }.getType());
        RelokasiMonAdapter adapter = new RelokasiMonAdapter(item -> { });
        adapter.setItems(items, true);
        // Binding one view holder to position 0 and then to position 1 reproduces a recycled row.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Tanggal Penolakan", text(row.itemView, R.id.textPersetujuan));
        adapter.onBindViewHolder(row, 1);
        // The second bind must clear the label the first bind set; an empty string means the
        // pending item shows no decision.
        assertEquals("", text(row.itemView, R.id.textPersetujuan));
    }

    @Test
    public void aPlacePickedOnTheMapComesBackWithItsTimeZone() {
        RelokasiFormActivity form = openForm(new Intent(app, RelokasiFormActivity.class));
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(-5.1477);
        here.setLongitude(119.4327);
        // The network fix is cached after the form opens and before the map starts, so the map
        // finds it as the last known location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        form.findViewById(R.id.btn_add_lokasi).performClick();
        Intent toMap = shadowOf(form).getNextStartedActivity();
        RelokasiMapActivity map = Robolectric.buildActivity(RelokasiMapActivity.class, toMap).setup().get();
        idle();
        // btn_set_lokasi sets the result and finishes the map.
        map.findViewById(R.id.btn_set_lokasi).performClick();
        assertTrue(map.isFinishing());
        // The map's own result code and intent are handed back to the form, the way the system
        // would deliver them.
        shadowOf(form).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        RecyclerView picked = form.findViewById(R.id.rc_lokasi_kerja);
        waitFor(() -> picked.getAdapter() != null && picked.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("Lokasi Terpilih", text(picked.getChildAt(0), R.id.tv_nama_lokasi));
        // lokasiList and reqGMT are private, so they are read by reflection.
        List<RelocationLocation> lokasi = ReflectionHelpers.getField(form, "lokasiList");
        assertEquals("-5.1477", lokasi.get(0).getReqLatitude());
        // The picked location carries its GMT offset as a signed string with two decimals, which
        // is "+8.00" for this point.
        assertEquals("+8.00", ReflectionHelpers.getField(lokasi.get(0), "reqGMT"));
    }

    @Test
    @Config(shadows = NoPlaceGeocoder.class)
    public void withNoFixTheMapOpensOnIndonesiaASearchThatFindsNoPlaceKeepsItAndClosingItStopsTheUpdates() {
        // No last known location is set here, so the map has no fix when it opens.
        ActivityController<RelokasiMapActivity> map = Robolectric.buildActivity(RelokasiMapActivity.class,
                new Intent(app, RelokasiMapActivity.class)).setup();
        idle();
        AutoCompleteTextView search = map.get().findViewById(R.id.input_search);
        search.setText("Tidak Ada Di Peta");
        // The search runs as the keyboard's search action would trigger it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        LatLng[] camera = new LatLng[1];
        ((SupportMapFragment) map.get().getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> camera[0] = googleMap.getCameraPosition().target);
        idle();
        // With no fix and a search that finds nothing, the camera stays at (-5, 120).
        assertEquals(-5.0, camera[0].latitude, 1e-6);
        assertEquals(120.0, camera[0].longitude, 1e-6);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Without a fix, the map has registered for location updates, and closing it must remove
        // them.
        assertFalse(shadowOf(lm).getLocationUpdateListeners().isEmpty());

        map.pause().stop().destroy();
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void anEmptyStartDateStopsTheSubmit() {
        RelokasiFormActivity form = openForm(new Intent(app, RelokasiFormActivity.class));
        // Submitting with every field empty must stop at the start date check.
        form.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("Pilih tanggal awal terlebih dahulu",
                String.valueOf(((TextInputLayout) form.findViewById(R.id.til_tgl_awal)).getError()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void offlineTheTabSaysSoAndOpensNoForm() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network reports Wi-Fi in the DISCONNECTED state, which the test expects the
        // app to read as offline.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.DISCONNECTED));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("goTo", "relokasi_form")).setup().get();
        main.findViewById(R.id.general_add).performClick();
        idle();
        // No started activity means the form was not opened.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(shows(main.getWindow().getDecorView(), "You are offline"));
    }

    /** A geocoder that finds nothing, and answers a place name it does not know with null, as Geocoder may. */
    @Implements(Geocoder.class)
    public static class NoPlaceGeocoder {
        /**
         * Reverse lookups find no address.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return new ArrayList<>();
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            // Name searches return null, so the search code must cope with a null list.
            return null;
        }
    }

    /** Starts the form and waits for the approver and the relocation types from the server. */
    private RelokasiFormActivity openForm(Intent intent) {
        // Fails at once if the intent does not target the form.
        assertEquals(RelokasiFormActivity.class.getName(), intent.getComponent().getClassName());
        RelokasiFormActivity form = Robolectric.buildActivity(RelokasiFormActivity.class, intent).setup().get();
        Spinner types = form.findViewById(R.id.spinner_jenis_relokasi);
        // The approver name and the three-entry type spinner both come from the server, and the
        // form is usable only once both have arrived.
        waitFor(() -> "Hendra Wijaya".equals(text(form.getWindow().getDecorView(), R.id.approval_atasan)) && types.getCount() == 3);
        return form;
    }

    /** Taps a date field and sets the picker to today plus the given days. */
    private static void pickDate(Activity form, int field, int daysFromToday) {
        form.findViewById(field).performClick();
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls the month and year over, so today plus 3 near the end of a month
        // lands in the next month.
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, which is what updateDate expects, so the month passes
        // through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button writes the chosen date into the field, and idle lets the form update
        // the fields that depend on it, such as the day count.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
