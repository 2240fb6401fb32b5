/*
 * A mutable holder with a no-argument constructor. Each field starts null and is filled only by
 * its setter, so a value that was never set reads back as null. Nothing here checks the format of
 * any value.
 */
package id.co.lorlevel.bulogpresensi.data.model;

/**
 * Values of a re-registration request, carried in four text fields.
 */
public class ReRegistrationCredentials {

    private String username;
    private String password;
    private String imei;
    private String deviceType;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getImei() {
        return imei;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
