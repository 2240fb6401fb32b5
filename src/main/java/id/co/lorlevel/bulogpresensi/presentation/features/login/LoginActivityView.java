/*
 * Routes the login presenter reaches through its router, one per screen it can open.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.login;

public interface LoginActivityView {

    void navigateToRegister(String deviceImei, String token, String nama, String jabatan, String photoUrl);

    void navigateToMain();

    void navigateToReRegister();

}
