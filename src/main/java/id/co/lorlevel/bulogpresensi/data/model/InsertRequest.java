package id.co.lorlevel.bulogpresensi.data.model;

/**
 * A relocation request to send (built with all its values), or a decision on one (token, id
 * and status set one by one).
 */
public class InsertRequest {

    private String token;
    private String fromLocationId;
    private String toLocationId;
    private String reason;
    private String requestDate;
    private String effectiveDate;
    private String relocationType;
    private Integer approverId;
    private String remarks;
    private String id;
    private String status;

    public InsertRequest() {
    }

    public InsertRequest(String token, String fromLocationId, String toLocationId, String reason, String requestDate, String effectiveDate, String relocationType, Integer approverId, String remarks) {
        this.token = token;
        this.fromLocationId = fromLocationId;
        this.toLocationId = toLocationId;
        this.reason = reason;
        this.requestDate = requestDate;
        this.effectiveDate = effectiveDate;
        this.relocationType = relocationType;
        this.approverId = approverId;
        this.remarks = remarks;
    }

    public String getEmployeeId() {
        return token;
    }

    public String getFromLocationId() {
        return fromLocationId;
    }

    public String getToLocationId() {
        return toLocationId;
    }

    public String getReason() {
        return reason;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getRelocationType() {
        return relocationType;
    }

    public Integer getApproverId() {
        return approverId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getUserId() {
        return token;
    }

    public String getRequestId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
