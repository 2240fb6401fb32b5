/*
 * Carries the five register-call values, fixed in the constructor and only read back through
 * getters. Callers must pass them in the order token, phone, email, IMEI, device type; all are
 * strings, so a swapped pair still compiles.
 */
package id.co.lorlevel.bulogpresensi.data.model;

/**
 * Registration form values in the order the register call sends them.
 */
public class RegistrationRequest {

    private String token;
    private String phoneNumber;
    private String email;
    private String imei;
    private String deviceType;

    public RegistrationRequest(String token, String phoneNumber, String email, String imei, String deviceType) {
        this.token = token;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.imei = imei;
        this.deviceType = deviceType;
    }

    public String getToken() {
        return token;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getImei() {
        return imei;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
