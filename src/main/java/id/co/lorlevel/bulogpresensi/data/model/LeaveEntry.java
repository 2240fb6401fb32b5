package id.co.lorlevel.bulogpresensi.data.model;

/**
 * Request id, token and decision of a re-registration approval, in three text fields.
 */
public class LeaveEntry {

    private String startDate;
    private String leaveType;
    private String endDate;

    public String getStartDate() {
        return startDate;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
