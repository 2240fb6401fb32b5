/*
 * Holds the four values of a login call, set once in the constructor and only read back through
 * getters.
 */
package id.co.lorlevel.bulogpresensi.data.model;

/**
 * Login credentials with the device IMEI and the FCM token.
 */
public class LoginRequest {

    private String username;
    private String password;
    private String imei;
    private String deviceToken;

    public LoginRequest(String username, String password, String imei, String deviceToken) {
        this.username = username;
        this.password = password;
        this.imei = imei;
        this.deviceToken = deviceToken;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getImei() {
        return imei;
    }

    /**
     * Returns the same imei field as getImei, since there is no separate device id field.
     */
    public String getDeviceId() {
        return imei;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
