package id.co.lorlevel.bulogpresensi.data.model;

/**
 * A token and the date of the work locations asked for.
 */
public class ApprovalRequest {

    private String token;
    private String date;

    public ApprovalRequest(String token, String date) {
        this.token = token;
        this.date = date;
    }

    public String getToken() {
        return token;
    }

    public String getDate() {
        return date;
    }
}
