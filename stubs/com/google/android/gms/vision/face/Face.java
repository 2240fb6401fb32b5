// Stand-in for Google Play services vision's Face, with the members the app calls; documented API,
// not the library's code.
package com.google.android.gms.vision.face;

import java.util.Collections;
import java.util.List;

public class Face {
    private final List<Landmark> landmarks;

    Face(List<Landmark> landmarks) {
        this.landmarks = Collections.unmodifiableList(landmarks);
    }

    public List<Landmark> getLandmarks() {
        return landmarks;
    }
}
