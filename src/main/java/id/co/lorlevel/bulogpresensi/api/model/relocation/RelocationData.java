/*
 * Groups one relocation request's header, as RelocationInfo, with its list of per-location
 * RelocationDetail rows. It is the result object of RelocationDetailResponse.
 */
package id.co.lorlevel.bulogpresensi.api.model.relocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelocationData {

    @Expose
    @SerializedName("relokasi")
    private RelocationInfo relocation;
    /**
     * Has no initializer, so it is null when the key is absent.
     */
    @Expose
    @SerializedName("relokasi_detil")
    private List<RelocationDetail> details;

    public RelocationInfo getRelocation() {
        return relocation;
    }

    public List<RelocationDetail> getDetails() {
        return details;
    }
}
