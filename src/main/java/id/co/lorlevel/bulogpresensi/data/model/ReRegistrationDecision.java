package id.co.lorlevel.bulogpresensi.data.model;

/**
 * Request id, token and decision of a re-registration approval, in three text fields.
 */
public class ReRegistrationDecision {

    private String requestId;
    private String token;
    private String decision;

    public String getRequestId() {
        return requestId;
    }

    public String getToken() {
        return token;
    }

    public String getDecision() {
        return decision;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }
}
