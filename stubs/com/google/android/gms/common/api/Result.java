// Stand-in for Google Play services' Result (documented API; not the library's code).
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
