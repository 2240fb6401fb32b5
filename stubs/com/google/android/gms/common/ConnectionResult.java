// Stand-in for Google Play services' ConnectionResult (play-services-basement), written from the
// app's calls and the documented API; not the library's code.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
}
