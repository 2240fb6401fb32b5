// Stand-in for Google Play services tasks' OnFailureListener (documented API; not the library's code).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
