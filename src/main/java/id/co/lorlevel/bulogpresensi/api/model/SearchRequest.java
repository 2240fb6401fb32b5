package id.co.lorlevel.bulogpresensi.api.model;

/**
 * A token and the id of one relocation request.
 */
public class SearchRequest {

    private String token;
    private String requestId;

    public SearchRequest(String token, String requestId) {
        this.token = token;
        this.requestId = requestId;
    }

    public String getToken() {
        return token;
    }

    public String getRequestId() {
        return requestId;
    }
}
