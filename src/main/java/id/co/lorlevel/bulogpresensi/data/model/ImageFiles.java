/*
 * Mutable holder filled through setters and read by UploadRegistrationPhoto, which turns each
 * photo into a multipart part and the employee id into a text part.
 */
package id.co.lorlevel.bulogpresensi.data.model;

import java.io.File;

/**
 * The five registration photos, their media type and the employee id.
 */
public class ImageFiles {

    private String employeeId;
    /**
     * One media type string applies to all five photos; there is no type for each photo.
     */
    private String mediaType;
    /**
     * Every photo starts as null. All five must be set before the upload, because calling
     * getPath() on a null File throws a NullPointerException.
     */
    private File photo1;
    private File photo2;
    private File photo3;
    private File photo4;
    private File photo5;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public File getPhoto1() {
        return photo1;
    }

    public File getPhoto2() {
        return photo2;
    }

    public File getPhoto3() {
        return photo3;
    }

    public File getPhoto4() {
        return photo4;
    }

    public File getPhoto5() {
        return photo5;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setPhoto1(File photo1) {
        this.photo1 = photo1;
    }

    public void setPhoto2(File photo2) {
        this.photo2 = photo2;
    }

    public void setPhoto3(File photo3) {
        this.photo3 = photo3;
    }

    public void setPhoto4(File photo4) {
        this.photo4 = photo4;
    }

    public void setPhoto5(File photo5) {
        this.photo5 = photo5;
    }
}
