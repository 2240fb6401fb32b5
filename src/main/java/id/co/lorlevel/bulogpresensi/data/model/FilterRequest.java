package id.co.lorlevel.bulogpresensi.data.model;

/**
 * A token and one day of the attendance log.
 */
public class FilterRequest {

    private String token;
    private String date;

    public FilterRequest(String token, String date) {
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
