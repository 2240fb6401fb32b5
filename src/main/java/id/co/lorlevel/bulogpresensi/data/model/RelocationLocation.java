/*
 * A mutable holder whose fields stay null until their setters run.
 */
package id.co.lorlevel.bulogpresensi.data.model;

/**
 * One location of a relocation request. The list of them is sent as JSON, so the field names are
 * its keys.
 */
public class RelocationLocation {

    /**
     * The coordinates are strings here too, so they are sent exactly as set, without parsing.
     */
    private String reqNamaLokasi;
    private String reqKeteranganDetil;
    private String reqLatitude;
    private String reqLongitude;
    /**
     * Has a setter but no getter, so code here can't read it back. It reaches the JSON only by its
     * field name.
     */
    private String reqGMT;

    public String getReqNamaLokasi() {
        return reqNamaLokasi;
    }

    public void setReqNamaLokasi(String reqNamaLokasi) {
        this.reqNamaLokasi = reqNamaLokasi;
    }

    public String getReqKeteranganDetil() {
        return reqKeteranganDetil;
    }

    public void setReqKeteranganDetil(String reqKeteranganDetil) {
        this.reqKeteranganDetil = reqKeteranganDetil;
    }

    public String getReqLatitude() {
        return reqLatitude;
    }

    public void setReqLatitude(String reqLatitude) {
        this.reqLatitude = reqLatitude;
    }

    public String getReqLongitude() {
        return reqLongitude;
    }

    public void setReqLongitude(String reqLongitude) {
        this.reqLongitude = reqLongitude;
    }

    public void setReqGMT(String reqGMT) {
        this.reqGMT = reqGMT;
    }
}
