package id.co.lorlevel.bulogpresensi.data.model;

/**
 * Registration form values in the order the register call sends them.
 */
public class RegistrationRequest {

    private String employeeId;
    private String imei;
    private String deviceModel;
    private String phoneNumber;
    private String pin;

    public RegistrationRequest(String employeeId, String imei, String deviceModel, String phoneNumber, String pin) {
        this.employeeId = employeeId;
        this.imei = imei;
        this.deviceModel = deviceModel;
        this.phoneNumber = phoneNumber;
        this.pin = pin;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getImei() {
        return imei;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPin() {
        return pin;
    }
}
