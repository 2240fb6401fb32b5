/*
 * Links HomeFragment's annotated view fields to the inflated layout: the constructor looks up each
 * id in the given root view and casts it to the field's type. unbind then nulls the same fields
 * and drops the fragment reference. The two steps must run in that order, once each. The text
 * views that HomeFragment finds by id itself are not handled here.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.home;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hookedonplay.decoviewlib.DecoView;

import id.co.lorlevel.bulogpresensi.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null value to reject a second call.
     */
    private HomeFragment target;

    /**
     * Each lookup is required: a missing id or a view of the wrong type throws, with the quoted
     * field name in the message, so the layout must contain all twenty-one views.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.decoView = Utils.findRequiredViewAsType(source, R.id.dynamicArcView, "field 'decoView'", DecoView.class);
        target.jamMasukSeharusnya = Utils.findRequiredViewAsType(source, R.id.jam_masuk_seharusnya, "field 'jamMasukSeharusnya'", TextView.class);
        target.menitMasukSeharusnya = Utils.findRequiredViewAsType(source, R.id.menit_masuk_seharusnya, "field 'menitMasukSeharusnya'", TextView.class);
        target.jamPulangSeharusnya = Utils.findRequiredViewAsType(source, R.id.jam_pulang_seharusnya, "field 'jamPulangSeharusnya'", TextView.class);
        target.menitPulangSeharusnya = Utils.findRequiredViewAsType(source, R.id.menit_pulang_seharusnya, "field 'menitPulangSeharusnya'", TextView.class);
        target.jamTerlambat = Utils.findRequiredViewAsType(source, R.id.jam_terlambat, "field 'jamTerlambat'", TextView.class);
        target.menitTerlambat = Utils.findRequiredViewAsType(source, R.id.menit_terlambat, "field 'menitTerlambat'", TextView.class);
        target.jumlahHadir = Utils.findRequiredViewAsType(source, R.id.jumlah_hadir, "field 'jumlahHadir'", TextView.class);
        target.jumlahAbsen = Utils.findRequiredViewAsType(source, R.id.jumlah_absen, "field 'jumlahAbsen'", TextView.class);
        target.periodeBulan = Utils.findRequiredViewAsType(source, R.id.bulan, "field 'periodeBulan'", TextView.class);
        target.periodeTahun = Utils.findRequiredViewAsType(source, R.id.tahun, "field 'periodeTahun'", TextView.class);
        target.tahunJKK = Utils.findRequiredViewAsType(source, R.id.tahun_jkk, "field 'tahunJKK'", TextView.class);
        target.layout_jam_kerja = Utils.findRequiredViewAsType(source, R.id.layout_jam_kerja, "field 'layout_jam_kerja'", LinearLayout.class);
        target.bottommenu = Utils.findRequiredViewAsType(source, R.id.bottommenu, "field 'bottommenu'", LinearLayout.class);
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", ScrollView.class);
        target.iv_left_arrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'iv_left_arrow'", ImageView.class);
        target.iv_right_arrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'iv_right_arrow'", ImageView.class);
        target.carousel_absensi = Utils.findRequiredViewAsType(source, R.id.my_carousel, "field 'carousel_absensi'", ViewPager.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.lastUpdate = Utils.findRequiredViewAsType(source, R.id.last_update, "field 'lastUpdate'", TextView.class);
        target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SwipeRefreshLayout.class);
    }

    /**
     * Clears target first, so a repeated call fails fast with IllegalStateException instead of
     * clearing the fields again.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment keeps no reference to the old view tree. Any
        // fragment method that touches these fields, such as showAttendance, must not run after
        // unbind.
        target.decoView = null;
        target.jamMasukSeharusnya = null;
        target.menitMasukSeharusnya = null;
        target.jamPulangSeharusnya = null;
        target.menitPulangSeharusnya = null;
        target.jamTerlambat = null;
        target.menitTerlambat = null;
        target.jumlahHadir = null;
        target.jumlahAbsen = null;
        target.periodeBulan = null;
        target.periodeTahun = null;
        target.tahunJKK = null;
        target.layout_jam_kerja = null;
        target.bottommenu = null;
        target.myScrollView = null;
        target.iv_left_arrow = null;
        target.iv_right_arrow = null;
        target.carousel_absensi = null;
        target.progressBar = null;
        target.lastUpdate = null;
        target.homeRefresh = null;
    }
}
