package id.co.lorlevel.bulogpresensi.data.model;

/**
 * A token and a date (or the id of a relocation request).
 */
public class AttendanceRequest {

    private String token;
    private String date;

    public AttendanceRequest(String token, String date) {
        this.token = token;
        this.date = date;
    }

    public String getToken() {
        return token;
    }

    public String getDate() {
        return date;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
