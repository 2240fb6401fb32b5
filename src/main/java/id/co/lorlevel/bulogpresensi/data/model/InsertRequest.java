/*
 * Mutable value object read by SubmitRelocationRequest through the nine getters that match its
 * full constructor. Fields that are not given stay null. The nine-argument constructor leaves
 * requestId and relocationDetails unset. The no-argument constructor leaves every field unset
 * until token, requestId or relocationDetails is set.
 */
package id.co.lorlevel.bulogpresensi.data.model;

/**
 * A relocation request to send (built with all its values), or a decision on one (token, id
 * and relocation details set one by one).
 */
public class InsertRequest {

    private String token;
    private String relocationTypeId;
    private String startDate;
    private String endDate;
    private String description;
    private String approverId;
    private String mode;
    /**
     * This is a boxed Integer, so it is null when the no-argument constructor is used.
     */
    private Integer detailCount;
    private String detailJson;
    private String requestId;
    private String relocationDetails;

    public InsertRequest() {
    }

    /**
     * Parameters come in the order in which SubmitRelocationRequest passes the getters on. All but
     * detailCount are strings, so a swap here still compiles and sends values in the wrong
     * positions.
     */
    public InsertRequest(String token, String relocationTypeId, String startDate, String endDate, String description, String approverId, String mode, Integer detailCount, String detailJson) {
        this.token = token;
        this.relocationTypeId = relocationTypeId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.description = description;
        this.approverId = approverId;
        this.mode = mode;
        this.detailCount = detailCount;
        this.detailJson = detailJson;
    }

    public String getToken() {
        return token;
    }

    public String getRelocationTypeId() {
        return relocationTypeId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDescription() {
        return description;
    }

    public String getApproverId() {
        return approverId;
    }

    public String getMode() {
        return mode;
    }

    public Integer getDetailCount() {
        return detailCount;
    }

    public String getDetailJson() {
        return detailJson;
    }

    /**
     * Returns the same field as getToken(), so setToken changes the result of both.
     */
    public String getAppToken() {
        return token;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRelocationDetails() {
        return relocationDetails;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRelocationDetails(String relocationDetails) {
        this.relocationDetails = relocationDetails;
    }
}
