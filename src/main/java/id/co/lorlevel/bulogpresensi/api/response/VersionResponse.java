/*
 * Gson maps the code and version_mobile_android keys to two fields, and each stays null when its
 * key is missing.
 */
package id.co.lorlevel.bulogpresensi.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to setting_version_json: the current Android app version, such as "1.2.1".
 */
public class VersionResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("version_mobile_android")
    @Expose
    private String versionMobileAndroid;

    public Integer getCode() {
        return code;
    }

    /**
     * Returned as the raw string; nothing here parses it or compares it with another version.
     */
    public String getVersionMobileAndroid() {
        return versionMobileAndroid;
    }

}
