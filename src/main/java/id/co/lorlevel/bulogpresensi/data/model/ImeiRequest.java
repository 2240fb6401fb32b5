/*
 * Holds an IMEI and a token fixed at construction, with no setters; the constructor takes the IMEI
 * first.
 */
package id.co.lorlevel.bulogpresensi.data.model;

/**
 * The device IMEI and the session token.
 */
public class ImeiRequest {

    private String imei;
    private String token;

    public ImeiRequest(String imei, String token) {
        this.imei = imei;
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public String getImei() {
        return imei;
    }
}
