/*
 * Gson fills one list entry from upper-case JSON keys; the id is the only numeric field, and the
 * rest stay raw strings.
 */
package id.co.lorlevel.bulogpresensi.api.response.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One re-registration request; status is "Disetujui", "Ditolak" or still waiting.
 */
public class RegistrationItem {

    /**
     * Boxed Integer, so it is null when its key is absent from the entry.
     */
    @SerializedName("PERMOHONAN_RE_REGISTRASI_ID")
    @Expose
    private Integer registrationId;
    @SerializedName("NAMA")
    @Expose
    private String nama;
    @SerializedName("NIP")
    @Expose
    private String nip;
    @SerializedName("TANGGAL")
    @Expose
    private String tanggal;
    /**
     * Held as the server's raw text, with no mapping to a fixed set of values.
     */
    @SerializedName("STATUS")
    @Expose
    private String status;

    public Integer getRegistrationId() {
        return registrationId;
    }

    public String getNama() {
        return nama;
    }

    public String getNip() {
        return nip;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getStatus() {
        return status;
    }

}
