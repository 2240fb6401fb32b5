/*
 * Connects HomeFragmentV2's view fields to the views in its inflated layout, then clears them
 * again. The constructor looks up each id in the source view with Utils.findRequiredViewAsType,
 * which throws an exception naming the field when a view is missing or of another type. Each found
 * view goes into the fragment field of the same name. unbind nulls every bound field and works
 * only once; a second call throws IllegalStateException.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.homev2;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class HomeFragmentV2_ViewBinding implements Unbinder {
    /**
     * This holds the fragment until unbind, and null afterwards marks the bindings as cleared.
     */
    private HomeFragmentV2 target;

    public HomeFragmentV2_ViewBinding(HomeFragmentV2 target, View source) {
        this.target = target;

        // The description string goes into the lookup's error message, so it has to match the
        // field it describes.
        target.jamMasukSeharusnya = Utils.findRequiredViewAsType(source, R.id.jam_masuk_seharusnya, "field 'jamMasukSeharusnya'", TextView.class);
        target.menitMasukSeharusnya = Utils.findRequiredViewAsType(source, R.id.menit_masuk_seharusnya, "field 'menitMasukSeharusnya'", TextView.class);
        target.jamPulangSeharusnya = Utils.findRequiredViewAsType(source, R.id.jam_pulang_seharusnya, "field 'jamPulangSeharusnya'", TextView.class);
        target.menitPulangSeharusnya = Utils.findRequiredViewAsType(source, R.id.menit_pulang_seharusnya, "field 'menitPulangSeharusnya'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
        target.iv_left_arrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'iv_left_arrow'", ImageView.class);
        target.iv_right_arrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'iv_right_arrow'", ImageView.class);
        // The type check here requires the my_carousel view to be a ViewPager.
        target.carousel_absensi = Utils.findRequiredViewAsType(source, R.id.my_carousel, "field 'carousel_absensi'", ViewPager.class);
        target.namaUser = Utils.findRequiredViewAsType(source, R.id.nama_user, "field 'namaUser'", TextView.class);
        target.jabatanUser = Utils.findRequiredViewAsType(source, R.id.jabatan_user, "field 'jabatanUser'", TextView.class);
        target.nip = Utils.findRequiredViewAsType(source, R.id.nip, "field 'nip'", TextView.class);
        target.jamMasuk = Utils.findRequiredViewAsType(source, R.id.jam_masuk, "field 'jamMasuk'", TextView.class);
        target.jamKeluar = Utils.findRequiredViewAsType(source, R.id.jam_keluar, "field 'jamKeluar'", TextView.class);
        target.menitMasuk = Utils.findRequiredViewAsType(source, R.id.menit_masuk, "field 'menitMasuk'", TextView.class);
        target.menitKeluar = Utils.findRequiredViewAsType(source, R.id.menit_keluar, "field 'menitKeluar'", TextView.class);
        target.jamTerlambat = Utils.findRequiredViewAsType(source, R.id.jam_terlambat, "field 'jamTerlambat'", TextView.class);
        target.menitTerlambat = Utils.findRequiredViewAsType(source, R.id.menit_terlambat, "field 'menitTerlambat'", TextView.class);
        target.jamPulangCepat = Utils.findRequiredViewAsType(source, R.id.jam_pulang_cepat, "field 'jamPulangCepat'", TextView.class);
        target.menitPulangCepat = Utils.findRequiredViewAsType(source, R.id.menit_pulang_cepat, "field 'menitPulangCepat'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeFragmentV2 target = this.target;
        // This guard stops a second unbind from running.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so any later call hits the guard.
        this.target = null;

        // After unbind every view field of the fragment is null, so methods such as showAttendance
        // must not run after it.
        target.jamMasukSeharusnya = null;
        target.menitMasukSeharusnya = null;
        target.jamPulangSeharusnya = null;
        target.menitPulangSeharusnya = null;
        target.relativeLayout = null;
        target.iv_left_arrow = null;
        target.iv_right_arrow = null;
        target.carousel_absensi = null;
        target.namaUser = null;
        target.jabatanUser = null;
        target.nip = null;
        target.jamMasuk = null;
        target.jamKeluar = null;
        target.menitMasuk = null;
        target.menitKeluar = null;
        target.jamTerlambat = null;
        target.menitTerlambat = null;
        target.jamPulangCepat = null;
        target.menitPulangCepat = null;
    }
}
