package id.co.lorlevel.bulogpresensi.data.model;

/**
 * A token and one day of the attendance log.
 */
public class FilterRequest {

    private String employeeId;
    private String date;

    public FilterRequest(String employeeId, String date) {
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
