package id.co.lorlevel.bulogpresensi.api.model;

/**
 * A token and the id of one relocation request.
 */
public class SearchRequest {

    private String employeeId;
    private String requestId;

    public SearchRequest(String employeeId, String requestId) {
        this.employeeId = employeeId;
        this.requestId = requestId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getRequestId() {
        return requestId;
    }
}
