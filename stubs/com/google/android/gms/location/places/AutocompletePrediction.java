// Stand-in for Google Play services' AutocompletePrediction (play-services-places), with the member
// the app calls; documented API, not the library's code.
package com.google.android.gms.location.places;

public interface AutocompletePrediction {

    String getPlaceId();
}
