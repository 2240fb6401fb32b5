/*
 * Carries one attendance as five strings that SubmitAttendance reads through the getters and sends
 * in time, token, longitude, latitude, work location id order.
 */
package id.co.lorlevel.bulogpresensi.data.model;

/**
 * Values of one attendance, carried in five text fields.
 */
public class AttendanceSubmission {

    /**
     * There is only the default constructor, so each field stays null until its setter is called.
     * The coordinates are kept as text and never parsed here.
     */
    private String time;
    private String token;
    private String longitude;
    private String latitude;
    private String workLocationId;

    public String getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getWorkLocationId() {
        return workLocationId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setWorkLocationId(String workLocationId) {
        this.workLocationId = workLocationId;
    }
}
