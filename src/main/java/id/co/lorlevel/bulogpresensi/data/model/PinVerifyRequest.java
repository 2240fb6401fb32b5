package id.co.lorlevel.bulogpresensi.data.model;

/**
 * The employee id and the verification code sent to the phone.
 */
public class PinVerifyRequest {

    private String employeeId;
    private String pin;

    public PinVerifyRequest(String employeeId, String pin) {
        this.employeeId = employeeId;
        this.pin = pin;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getPin() {
        return pin;
    }
}
