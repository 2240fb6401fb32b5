package id.co.lorlevel.bulogpresensi.api.response;

/**
 * Reply of the Maps time zone lookup, of which nothing is read.
 */
public class EmptyResponse {
}
