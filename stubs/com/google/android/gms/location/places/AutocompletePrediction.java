// Stand-in for Google Play services' AutocompletePrediction (play-services-places), with the members
// the app calls; documented API, not the library's code.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {

    String getPlaceId();

    CharSequence getFullText(CharacterStyle matchStyle);

    AutocompletePrediction freeze();
}
