package id.co.lorlevel.bulogpresensi.data.model;

/**
 * Token, employee id and period of a subordinate's attendance detail, in three text fields.
 */
public class SubordinateAttendanceQuery {

    private String token;
    private String employeeId;
    private String period;

    public String getToken() {
        return token;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getPeriod() {
        return period;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
