package id.co.lorlevel.bulogpresensi.presentation.base;

/**
 * A screen that shows a presenter's message.
 */
public interface ResultCallback {
    void onResult(String message);
}
