// Stand-in for Google Play services' PendingResult, written from the app's calls and the documented
// API; not the library's code.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {

    public abstract void setResultCallback(ResultCallback<? super R> callback);

    public abstract R await(long time, TimeUnit unit);

}
