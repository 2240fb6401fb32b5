package id.co.lorlevel.bulogpresensi.presentation.base;

/**
 * A screen that shows a presenter's error message.
 */
public interface ErrorCallback {
    void onError(String message);
}
