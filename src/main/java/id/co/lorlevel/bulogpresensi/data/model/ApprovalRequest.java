package id.co.lorlevel.bulogpresensi.data.model;

/**
 * A token and the date of the work locations asked for.
 */
public class ApprovalRequest {

    private String employeeId;
    private String date;

    public ApprovalRequest(String employeeId, String date) {
        this.employeeId = employeeId;
        this.date = date;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getDate() {
        return date;
    }
}
