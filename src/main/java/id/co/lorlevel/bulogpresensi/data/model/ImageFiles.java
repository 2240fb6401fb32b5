package id.co.lorlevel.bulogpresensi.data.model;

import java.io.File;

/**
 * The five registration photos, their media type and the employee id.
 */
public class ImageFiles {

    private String fileName;
    private String fileTag;
    private File photoFile;
    private File compressedFile;
    private File originalFile;
    private File croppedFile;
    private File tempFile;

    public String getFileName() {
        return fileName;
    }

    public String getFileTag() {
        return fileTag;
    }

    public File getPhotoFile() {
        return photoFile;
    }

    public File getCompressedFile() {
        return compressedFile;
    }

    public File getOriginalFile() {
        return originalFile;
    }

    public File getCroppedFile() {
        return croppedFile;
    }

    public File getTempFile() {
        return tempFile;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileTag(String fileTag) {
        this.fileTag = fileTag;
    }

    public void setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
    }

    public void setCompressedFile(File compressedFile) {
        this.compressedFile = compressedFile;
    }

    public void setOriginalFile(File originalFile) {
        this.originalFile = originalFile;
    }

    public void setCroppedFile(File croppedFile) {
        this.croppedFile = croppedFile;
    }

    public void setTempFile(File tempFile) {
        this.tempFile = tempFile;
    }
}
