// Stand-in for Google Play services' AutocompleteFilter (play-services-places): the app passes none.
package com.google.android.gms.location.places;

public class AutocompleteFilter {
}
