// Stand-in for Google Play services' Api (documented API; not the library's code): the token of an
// API that a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api<O> {
}
