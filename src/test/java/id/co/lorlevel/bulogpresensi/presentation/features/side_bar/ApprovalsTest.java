/*
 * Tests a supervisor's approval screens, opened from MainActivity's drawer against the test API
 * server, with the staff side sent straight through the API as the staff's app sends it. Before
 * each test the supervisor logs in through the API and the session is filled, so openMain starts
 * logged in. Then re-registration approval moves a device, relocation places are approved or
 * rejected with a saved reason, and an unsaved rejection is refused. Further checks cover an empty
 * request id, a list answered without results, row recycling in both adapters and an address
 * lookup off the main thread. Screens started by clicks are built by hand from the intents that
 * started collects.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar;

import static id.co.lorlevel.bulogpresensi.Screens.api;
import static id.co.lorlevel.bulogpresensi.Screens.openDrawerItem;
import static id.co.lorlevel.bulogpresensi.Screens.openMain;
import static id.co.lorlevel.bulogpresensi.Screens.session;
import static id.co.lorlevel.bulogpresensi.Screens.text;
import static id.co.lorlevel.bulogpresensi.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationDetail;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationRequest;
import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;
import id.co.lorlevel.bulogpresensi.api.response.relocation.LocationItem;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationApprovalsFactory;
import id.co.lorlevel.bulogpresensi.presentation.di.ServiceModule;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang.ApprovalDaftarUlangActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.ApprovalRelokasiActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.ApprovalRelokasiAdapter;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.ApprovalRelokasiMapActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.MonRelokasiAdapter;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.MonRelokasiFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.MonRelokasiPresenter;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import server.StandIns;

/**
 * A supervisor's approvals (issue 11), from the drawer of MainActivity against the stand-in API
 * server. The requests are made as the staff's app makes them. Only Bambang's team of the seed is
 * used: no other test relies on it, and the re-registration moves Joko's device.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest {

    /**
     * NIPs of the supervisor and of two staff members on that supervisor's team, used both for
     * logins and for the expected rows.
     */
    private static final String BOSS = "198106172007011004";
    private static final String RINA = "199410052021012005";
    private static final String JOKO = "199612202022031006";

    /**
     * API client shared by the setup and the staff-side helpers; set before each test.
     */
    private AttendanceApi api;

    /**
     * Runs before every test, so each test begins with the supervisor logged in and the session
     * filled.
     */
    @Before
    public void logInTheSupervisor() {
        StandIns.start();
        api = api();
        // The supervisor logs in with an own device id; the returned token and profile fill the
        // session below.
        LoginResponse login = api.login(BOSS, "atasan456", "358240054444440", "fcm").toBlocking().first();
        // What LoginPresenter stores after a login and its profile.
        AppPreferences session = session();
        // No photo is stored, only the NIP; the last two profile values are passed as null and
        // "1".
        session.savePhotoAndNip(null, BOSS);
        session.saveAppToken(login.getToken());
        session.saveUserInfo(login.getEmployeeName(), login.getJobTitle(), null, "1");
    }

    @Test
    public void approvingAReRegistrationMovesTheStaffsDevice() {
        // A fresh device id for each run: a nanoTime ending in 123456789 gives remainder 23456789
        // and the id 358240023456789, at most 15 digits.
        String imei = "3582400" + (System.nanoTime() % 100000000L);
        // The staff's re-registration request is sent through the API so that the supervisor's
        // list has a pending row.
        assertEquals("success", api.requestReRegistration(JOKO, "staf012", imei, "vivo|1906").toBlocking().first().getStatus());

        MainActivity main = openFromDrawer(R.id.nav_persetujuan_daftar_ulang);
        View row = firstRow(main);
        assertEquals("Joko Santoso", text(row, R.id.tv_nama));
        // A pending request shows the ic_relokasi_wait icon, read back from the resource the
        // drawable was made from.
        assertEquals(R.drawable.ic_relokasi_wait, icon(row, R.id.img1));
        row.findViewById(R.id.lilay).performClick();

        // Robolectric does not start the detail screen on its own; it is built from the intent
        // that the row click started, after that intent's class is checked.
        ApprovalDaftarUlangActivity detail = Robolectric.buildActivity(ApprovalDaftarUlangActivity.class,
                started(main, ApprovalDaftarUlangActivity.class)).setup().get();
        // The detail loads asynchronously, so the NIP view is polled until it shows the staff
        // member's NIP.
        waitFor(() -> JOKO.equals(((TextView) detail.findViewById(R.id.tv_nip)).getText().toString()));
        // Approving asks for confirmation; the dialog's positive button sends the decision, and
        // the screen finishes when the call returns.
        detail.findViewById(R.id.btn_ya).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);

        // The server bound the new device to Joko: his old phone no longer logs in.
        assertEquals("success", api.login(JOKO, "staf012", imei, "fcm").toBlocking().first().getStatus());
        // The old device id is now refused with code 403, while the new id logs in.
        assertEquals(403, (int) api.login(JOKO, "staf012", "358240056666660", "fcm").toBlocking().first().getCode());
        // The screen started after finishing is MainActivity, whose first row must now show the
        // checked icon.
        MainActivity back = Robolectric.buildActivity(MainActivity.class, started(detail, MainActivity.class)).setup().get();
        assertEquals(R.drawable.ic_circle_checked, icon(firstRow(back), R.id.img1));
    }

    @Test
    public void oneLocationApprovedAndOneRejectedWithItsReason() {
        // Sets the staff token and request id fields that openDetail and ownRequest read, so it
        // must run before either.
        submitRelocation();
        MainActivity main = openFromDrawer(R.id.nav_persetujuan_relokasi);
        View row = firstRow(main);
        assertEquals("Rina Kartika", text(row, R.id.tv_nama));
        assertEquals(R.drawable.ic_relokasi_wait, icon(row, R.id.iv_persetujuan));
        row.findViewById(R.id.lilay).performClick();

        ApprovalRelokasiActivity detail = openDetail(main);
        // The detail lists two places in the order they were submitted.
        View[] places = rows(detail.findViewById(R.id.rv_lokasi), 2);
        View first = places[0];
        View second = places[1];
        // The first place's menu opens the map screen, titled with that place's name.
        first.findViewById(R.id.address_menu).performClick();
        ApprovalRelokasiMapActivity map = Robolectric.buildActivity(ApprovalRelokasiMapActivity.class,
                started(detail, ApprovalRelokasiMapActivity.class)).setup().get();
        assertEquals("Gudang Sunter", ((TextView) map.findViewById(R.id.title_alamat)).getText().toString());

        // Clicking status on the second place turns it to rejected, and its reason is kept only
        // once btn_submit is clicked.
        second.findViewById(R.id.status).performClick();
        ((EditText) second.findViewById(R.id.alasan)).setText("Lokasi di luar wilayah kerja");
        second.findViewById(R.id.btn_submit).performClick();
        // Saving asks for confirmation; the positive button sends every place's decision.
        detail.findViewById(R.id.btn_simpan).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);

        // Read with the staff token, so the check shows what the server stored for the staff's own
        // request.
        List<LocationItem> decided = ownRequest();
        assertEquals("Y", decided.get(0).getApproval());
        assertEquals("T", decided.get(1).getApproval());
        // The typed reason is stored with the rejected place.
        assertEquals("Lokasi di luar wilayah kerja", decided.get(1).getRejectReason());
        MainActivity back = Robolectric.buildActivity(MainActivity.class, started(detail, MainActivity.class)).setup().get();
        assertEquals(R.drawable.ic_circle_checked, icon(firstRow(back), R.id.iv_persetujuan));
    }

    @Test
    public void aRejectionIsNotSentWithoutASavedReason() {
        submitRelocation();
        MainActivity main = openFromDrawer(R.id.nav_persetujuan_relokasi);
        firstRow(main).findViewById(R.id.lilay).performClick();
        ApprovalRelokasiActivity detail = openDetail(main);
        View[] places = rows(detail.findViewById(R.id.rv_lokasi), 2);
        View first = places[0];
        // Rejecting the first place and typing a too-short reason marks the field with an error
        // and hides btn_submit, so the reason cannot be saved.
        first.findViewById(R.id.status).performClick();
        EditText reason = first.findViewById(R.id.alasan);
        reason.setText("jauh");
        assertNotNull(reason.getError());
        assertEquals(View.GONE, first.findViewById(R.id.btn_submit).getVisibility());

        // Saving with an unsaved rejection reason is refused by a toast that names the place, and
        // the screen stays open.
        detail.findViewById(R.id.btn_simpan).performClick();
        assertEquals("Alasan penolakan lokasi Gudang Sunter belum disimpan", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        // Nothing reached the server: the first place's approval is still null.
        assertNull(ownRequest().get(0).getApproval());
    }

    @Test
    public void anEmptyIdLoadsNothingAndFreesTheScreen() {
        // An empty reqId extra is checked before any loading.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalDaftarUlangActivity.class).putExtra("reqId", "");
        ApprovalDaftarUlangActivity detail = Robolectric.buildActivity(ApprovalDaftarUlangActivity.class, intent).setup().get();
        // An empty id gives a toast, leaves no loading dialog showing and leaves the name view
        // blank.
        assertEquals("id kosong", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_nama)).getText().toString());
    }

    @Test
    public void aListAnsweredWithoutResultsSaysThereIsNoData() throws Exception {
        MainActivity main = openFromDrawer(R.id.nav_persetujuan_relokasi);
        MonRelokasiFragment list = (MonRelokasiFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_frame_container);
        // The first load through the normal server finishes before the presenter on the mock
        // server is used.
        waitFor(() -> main.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        MockWebServer server = new MockWebServer();
        // The mock answers once with a success body that has no result field.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"status\":\"success\",\"message\":\"Persetujuan relokasi\"}"));
        server.start();
        try {
            ServiceModule services = new ServiceModule();
            // A second presenter on the mock server's URL, with the work and main schedulers from
            // ServiceModule, is attached to the fragment already shown.
            MonRelokasiPresenter presenter = new MonRelokasiPresenter(FetchRelocationApprovalsFactory.newInstance(services.provideWorkScheduler(),
                    services.provideMainScheduler(), api(server.url("/").toString())),
                    null, session());
            presenter.attach(list);
            presenter.setRouter(main);
            // The toast count is taken before loading, so the wait sees only a toast raised by
            // this load.
            int toasts = ShadowToast.shownToastCount();
            presenter.loadRelokasiList();
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
            // An answer with no results gives the "Tidak ada data" toast.
            assertEquals("Tidak ada data", ShadowToast.getTextOfLatestToast());
            NavigationView drawer = main.findViewById(R.id.nav_view);
            // The drawer item's title is checked as exactly this text, trailing space included.
            assertEquals("Persetujuan Relokasi ", drawer.getMenu().findItem(R.id.nav_persetujuan_relokasi).getTitle().toString());
        } finally {
            // Shut down in finally, so a failed assertion does not leave the mock server running.
            server.shutdown();
        }
    }

    @Test
    public void aRecycledRowShowsItsOwnItemOnly() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // A place rejected with a reason, then an untouched one (approved, as the screen starts it), in one row.
        RelocationDetail rejected = new Gson().fromJson("{\"NAMA_LOKASI\":\"Gudang Sunter\"}", RelocationDetail.class);
        RelocationDetail untouched = new Gson().fromJson("{\"NAMA_LOKASI\":\"Gudang Cakung\"}", RelocationDetail.class);
        // Both places start with approval detail "1", which checks the status box.
        rejected.setApprovalDetail("1");
        untouched.setApprovalDetail("1");
        ApprovalRelokasiAdapter places = new ApprovalRelokasiAdapter(item -> { });
        places.setItems(Arrays.asList(rejected, untouched), true);
        // One holder is bound to different positions in turn, as a RecyclerView reuses rows.
        RecyclerView.ViewHolder place = places.onCreateViewHolder(parent, 0);
        places.onBindViewHolder(place, 0);
        // Item 0 is turned to rejected and given a reason in this holder.
        place.itemView.findViewById(R.id.status).performClick();
        ((EditText) place.itemView.findViewById(R.id.alasan)).setText("Lokasi di luar wilayah kerja");
        // Rebinding to item 1 must show item 1's own state: checked, bottom menu hidden and an
        // empty reason, with nothing carried over from item 0.
        places.onBindViewHolder(place, 1);
        assertTrue(((CheckBox) place.itemView.findViewById(R.id.status)).isChecked());
        assertEquals(View.GONE, place.itemView.findViewById(R.id.bottommenu).getVisibility());
        assertEquals("", text(place.itemView, R.id.alasan));
        // Binding back to item 0 restores its rejection and typed reason from the item, with
        // btn_submit shown.
        places.onBindViewHolder(place, 0);
        assertFalse(((CheckBox) place.itemView.findViewById(R.id.status)).isChecked());
        assertEquals(View.VISIBLE, place.itemView.findViewById(R.id.bottommenu).getVisibility());
        assertEquals("Lokasi di luar wilayah kerja", text(place.itemView, R.id.alasan));
        assertEquals(View.VISIBLE, place.itemView.findViewById(R.id.btn_submit).getVisibility());

        // A decided request, then one still waiting, in one row of the approvals list.
        MonRelokasiAdapter requests = new MonRelokasiAdapter(item -> { });
        requests.setItems(Arrays.asList(
                new Gson().fromJson("{\"APPROVAL\":\"Y\",\"TANGGAL_APPROVAL\":\"17-12-2026\"}", RelocationRequest.class),
                new Gson().fromJson("{}", RelocationRequest.class)), true);
        RecyclerView.ViewHolder request = requests.onCreateViewHolder(parent, 0);
        // A decided request shows its approval date, and the following request with no fields must
        // show an empty date rather than the previous one.
        requests.onBindViewHolder(request, 0);
        assertEquals("17-12-2026", text(request.itemView, R.id.tv_persetujuan));
        requests.onBindViewHolder(request, 1);
        assertEquals("", text(request.itemView, R.id.tv_persetujuan));
    }

    /** Android's Geocoder, finding one street and noting the thread that asked. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        /**
         * Volatile because it is written on the thread that calls the geocoder and read on the
         * test thread.
         */
        static volatile Thread askedOn;

        /**
         * Replaces Geocoder.getFromLocation in tests configured with this shadow: whatever the
         * arguments, one address with a street and a locality is returned.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            askedOn = Thread.currentThread();
            Address street = new Address(Locale.getDefault());
            street.setThoroughfare("Jl. Danau Sunter Utara");
            street.setLocality("Jakarta Utara");
            return Collections.singletonList(street);
        }
    }

    @Test
    @Config(shadows = StreetGeocoder.class)
    public void aPlaceWithoutAnAddressIsLookedUpOffTheMainThread() {
        // Coordinates come as strings in the extras, with a name and an address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalRelokasiMapActivity.class)
                .putExtra("nama_lokasi", "Lokasi Terpilih").putExtra("alamat_lokasi", "Alamat Terpilih")
                .putExtra("latitude", "-6.1394").putExtra("longitude", "106.8650");
        ApprovalRelokasiMapActivity map = Robolectric.buildActivity(ApprovalRelokasiMapActivity.class, intent).setup().get();
        // The title is polled until it changes to the street from the lookup.
        waitFor(() -> "Jl. Danau Sunter Utara".equals(((TextView) map.findViewById(R.id.title_alamat)).getText().toString()));
        // The detail line joins street and locality with a space and ends with a comma and a
        // space.
        assertEquals("Jl. Danau Sunter Utara Jakarta Utara, ", ((TextView) map.findViewById(R.id.detail_alamat)).getText().toString());
        // The lookup ran on a thread other than the main looper's.
        assertNotSame(Looper.getMainLooper().getThread(), StreetGeocoder.askedOn);
    }

    // ---- the staff's side, as their app sends it ----
    private String rinaToken;
    private String rinaRequest;

    private void submitRelocation() {
        rinaToken = api.login(RINA, "staf789", "358240055555550", "fcm").toBlocking().first().getToken();
        // Day and month without leading zeros, used as both the start and the end of the request.
        String today = new SimpleDateFormat("d-M-yyyy").format(new Date());
        // Two places as a JSON array; their order is the order the detail lists them in.
        String places = "[{\"reqNamaLokasi\":\"Gudang Sunter\",\"reqKeteranganDetil\":\"Jl. Danau Sunter Utara\","
                + "\"reqLatitude\":\"-6.1394\",\"reqLongitude\":\"106.8650\",\"reqGMT\":\"7\"},"
                + "{\"reqNamaLokasi\":\"Gudang Cakung\",\"reqKeteranganDetil\":\"Jl. Raya Cakung Cilincing\","
                + "\"reqLatitude\":\"-6.1750\",\"reqLongitude\":\"106.9400\",\"reqGMT\":\"7\"}]";
        assertEquals(200, (int) api.submitRelocationRequest(rinaToken, "2", today, today, "Stok opname",
                BOSS, "insert", 2, places).toBlocking().first().getCode());
        // The id of the first request in the staff's list, which the supervisor's detail intent
        // must carry.
        rinaRequest = String.valueOf(api.getRelocationRequests(rinaToken).toBlocking().first().getResult().get(0).getRelocationId());
    }

    private List<LocationItem> ownRequest() {
        // The place decisions as the server stores them, read with the staff token.
        return api.getRelocationRequestDetail(rinaToken, rinaRequest).toBlocking().first().getResult();
    }

    // ---- the supervisor's screens ----
    private static MainActivity openFromDrawer(int item) {
        // Opens MainActivity and selects the drawer item, which puts that list in the main frame.
        MainActivity main = openMain();
        openDrawerItem(main, item);
        return main;
    }

    private static View firstRow(MainActivity main) {
        // The list lives in the fragment placed in the main frame container.
        View list = main.getSupportFragmentManager().findFragmentById(R.id.main_frame_container).getView();
        return rows(list.findViewById(R.id.general_rc), 1)[0];
    }

    private ApprovalRelokasiActivity openDetail(Activity from) {
        Intent intent = started(from, ApprovalRelokasiActivity.class);
        assertEquals(rinaRequest, intent.getStringExtra("reqId"));
        return Robolectric.buildActivity(ApprovalRelokasiActivity.class, intent).setup().get();
    }

    /** The first rows of a list once it shows them. */
    private static View[] rows(RecyclerView list, int count) {
        // Waits until the list has at least count children, then takes each row's view by adapter
        // position, from 0 up to count - 1.
        waitFor(() -> list.getChildCount() >= count);
        View[] rows = new View[count];
        for (int i = 0; i < count; i++) rows[i] = list.findViewHolderForAdapterPosition(i).itemView;
        return rows;
    }

    private static Intent started(Activity from, Class<?> screen) {
        // Takes the next intent the activity started and checks that it targets the expected
        // class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static int icon(View row, int id) {
        // The drawable's shadow gives the resource id it was created from, so icons compare as
        // resource ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
