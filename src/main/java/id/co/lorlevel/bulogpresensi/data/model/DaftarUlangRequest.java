package id.co.lorlevel.bulogpresensi.data.model;

/**
 * A token and a second value: the id of a re-registration request, or a log period.
 */
public class DaftarUlangRequest {

    private String appToken;
    private String reqId;

    public DaftarUlangRequest() {
    }

    public DaftarUlangRequest(String appToken, String reqId) {
        this.appToken = appToken;
        this.reqId = reqId;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getId() {
        return reqId;
    }

    public String getToken() {
        return appToken;
    }

    public String getDate() {
        return reqId;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }
}
