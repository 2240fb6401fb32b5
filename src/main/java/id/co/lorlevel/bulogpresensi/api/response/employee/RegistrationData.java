package id.co.lorlevel.bulogpresensi.api.response.employee;

/**
 * What login handed to registration: the session token and the employee's name, position and
 * photo.
 */
public class RegistrationData {

    private final String token;
    private final String name;
    private final String position;
    private final String photoUrl;

    public RegistrationData(String token, String name, String position, String photoUrl) {
        this.token = token;
        this.name = name;
        this.position = position;
        this.photoUrl = photoUrl;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }
}
