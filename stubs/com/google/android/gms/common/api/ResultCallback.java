// Stand-in for Google Play services' ResultCallback (documented API; not the library's code).
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
