/*
 * Builds and shows dialogs for a given context. The loading, retry and auto-time variants only
 * delegate, so each looks exactly like the method it calls.
 */
package id.co.lorlevel.bulogpresensi.presentation.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AlertDialog;

/**
 * The app's common dialogs.
 */
public class DialogUtils {

    public ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Mohon tunggu...");
        // Not cancelable, so neither back nor an outside tap closes it; the caller must dismiss
        // it.
        dialog.setCancelable(false);
        return dialog;
    }

    public ProgressDialog createLoadingDialog(Context context) {
        return createProgressDialog(context);
    }

    /**
     * Delegates to showErrorDialog: a title, a message and one OK button that only closes the
     * dialog.
     */
    public void showRetryDialog(Context context, String title, String message) {
        showErrorDialog(context, title, message);
    }

    public void showErrorDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void showAutoTimeDialog(Context context, String title, String message) {
        showErrorDialog(context, title, message);
    }

    /**
     * Shows a confirmation that closes by itself after the given milliseconds.
     */
    public void showTimedDialog(Context context, int millis) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage("Berhasil")
                .show();
        // The Handler posts to the calling thread's looper, so this must run on a thread that has
        // one. With millis 2000, the dialog closes two seconds after it is shown.
        new Handler().postDelayed(dialog::dismiss, millis);
    }
}
