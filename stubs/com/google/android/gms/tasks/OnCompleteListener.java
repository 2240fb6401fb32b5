// Stand-in for Google Play services tasks' OnCompleteListener (documented API; not the library's code).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
