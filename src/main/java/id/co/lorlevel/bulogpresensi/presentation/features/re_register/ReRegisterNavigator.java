/*
 * Lists the three screens re-registration can route to: register, main and login.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.re_register;

public interface ReRegisterNavigator {
    void navigateToRegister(String deviceImei, String token, String namaKaryawan, String jabatan, String photoUrl);

    void navigateToMain();

    void navigateToLogin();
}
