/*
 * One relocation type option, mapping "JENIS_RELOKASI_ID" to an Integer id and "NAMA" to a string,
 * both filled by Gson.
 */
package id.co.lorlevel.bulogpresensi.api.response.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelocationType {

    @SerializedName("JENIS_RELOKASI_ID")
    @Expose
    private Integer relocationTypeId;
    @SerializedName("NAMA")
    @Expose
    private String name;

    public Integer getRelocationTypeId() {
        return relocationTypeId;
    }

    public String getName() {
        return name;
    }

}
