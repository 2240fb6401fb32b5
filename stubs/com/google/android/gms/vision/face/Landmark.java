// Stand-in for Google Play services vision's face Landmark (documented API; not the library's
// code). The app only counts a face's landmarks, so a landmark here carries no position or type.
package com.google.android.gms.vision.face;

public final class Landmark {

    Landmark() {
    }
}
