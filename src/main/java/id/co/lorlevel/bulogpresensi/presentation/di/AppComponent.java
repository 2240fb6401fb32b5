/*
 * Declares one member-injection entry point for each screen: activities and fragments from the
 * bottom menu, side bar, login, register, re-register and main features. An implementing component
 * fills in the dependencies of the screen it is given. A screen must pass itself in before it
 * reads any injected member. Every method is named inject and differs only in its parameter type.
 */
package id.co.lorlevel.bulogpresensi.presentation.di;

import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance.AttendanceFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.home.HomeFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.homev2.HomeFragmentV2;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.InformasiLogPresensiFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil.LogPresensiDetilActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil_hari.LogPresensiDetilHariActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.LokasiKerjaMapActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.lokasi_kerja_fragment.LokasiKerjaFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiFormActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiMapActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiMonFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.login.LoginFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.re_register.ReRegisterFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_form.RegisterFormFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_photo.RegisterPhotoFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_pin.RegisterPinFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.ListAlarmFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang.ApprovalDaftarUlangActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang.MonDaftarUlangFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur.InfoLiburFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran.DetailKehadiranActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran.MonKehadiranFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.profile.ProfileFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.ApprovalRelokasiActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.MonRelokasiFragment;

/**
 * Java picks the overload by the argument's compile-time type. A screen class not listed here
 * therefore needs its own method, and a subclass passed as a listed type resolves to that type's
 * overload.
 */
public interface AppComponent {

    void inject(AttendanceFragment attendanceFragment);

    void inject(HomeFragment homeFragment);

    /**
     * HomeFragment and HomeFragmentV2 have separate entries, so each can be injected on its own,
     * whichever one the app shows.
     */
    void inject(HomeFragmentV2 homeFragmentV2);

    void inject(InformasiLogPresensiFragment informasiLogPresensiFragment);

    /**
     * LogPresensiDetilActivity and LogPresensiDetilHariActivity are activities, not fragments, but
     * they are injected through the same mechanism.
     */
    void inject(LogPresensiDetilActivity logPresensiDetilActivity);

    void inject(LogPresensiDetilHariActivity logPresensiDetilHariActivity);

    /**
     * LokasiKerjaMapActivity and LokasiKerjaFragment each have their own overload, so neither
     * depends on the other having been injected.
     */
    void inject(LokasiKerjaMapActivity lokasiKerjaMapActivity);

    void inject(LokasiKerjaFragment lokasiKerjaFragment);

    void inject(RelokasiFormActivity relokasiFormActivity);

    void inject(RelokasiMapActivity relokasiMapActivity);

    void inject(RelokasiMonFragment relokasiMonFragment);

    void inject(LoginFragment loginFragment);

    void inject(MainActivity mainActivity);

    void inject(ReRegisterFragment reRegisterFragment);

    /**
     * RegisterFormFragment, RegisterPhotoFragment and RegisterPinFragment are injected
     * independently, so each one must call inject itself.
     */
    void inject(RegisterFormFragment registerFormFragment);

    void inject(RegisterPhotoFragment registerPhotoFragment);

    void inject(RegisterPinFragment registerPinFragment);

    void inject(ListAlarmFragment listAlarmFragment);

    /**
     * The side-bar Approval activities and the Mon fragments get separate overloads, even where
     * they share a package.
     */
    void inject(ApprovalDaftarUlangActivity approvalDaftarUlangActivity);

    void inject(MonDaftarUlangFragment monDaftarUlangFragment);

    void inject(InfoLiburFragment infoLiburFragment);

    void inject(DetailKehadiranActivity detailKehadiranActivity);

    void inject(MonKehadiranFragment monKehadiranFragment);

    void inject(ProfileFragment profileFragment);

    void inject(ApprovalRelokasiActivity approvalRelokasiActivity);

    void inject(MonRelokasiFragment monRelokasiFragment);
}
