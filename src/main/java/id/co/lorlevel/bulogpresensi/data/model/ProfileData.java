package id.co.lorlevel.bulogpresensi.data.model;

/**
 * Values of a re-registration request, carried in four text fields.
 */
public class ProfileData {

    private String name;
    private String position;
    private String department;
    private String photo;

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getDepartment() {
        return department;
    }

    public String getPhoto() {
        return photo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
