// Stand-in for Google Play services' Place (play-services-places), with the members the app calls;
// documented API, not the library's code.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {

    CharSequence getName();

    LatLng getLatLng();
}
