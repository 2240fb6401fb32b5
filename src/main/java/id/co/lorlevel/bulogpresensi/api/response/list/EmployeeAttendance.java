/*
 * Gson fills three string fields from the upper-case keys NAMA, NIP and TANGGAL; a key missing
 * from the reply leaves its field null.
 */
package id.co.lorlevel.bulogpresensi.api.response.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The employee a re-registration request is for.
 */
public class EmployeeAttendance {

    @SerializedName("NAMA")
    @Expose
    private String nama;
    @SerializedName("NIP")
    @Expose
    private String nip;
    /**
     * Kept as the raw string; nothing here parses it.
     */
    @SerializedName("TANGGAL")
    @Expose
    private String tanggal;

    public String getNama() {
        return nama;
    }

    public String getNip() {
        return nip;
    }

    public String getTanggal() {
        return tanggal;
    }

}
