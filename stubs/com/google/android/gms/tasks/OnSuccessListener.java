// Stand-in for Google Play services tasks' OnSuccessListener (documented API; not the library's code).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
