// Stand-in for Google Play services' PlaceBuffer (play-services-places), written from the app's
// calls and the documented API; not the library's code: the places of one request and its status.
// Places' details are not here (see Places), so a buffer holds no place and get finds none.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class PlaceBuffer implements Result {
    private final Status status;

    PlaceBuffer(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public Place get(int index) {
        throw new IndexOutOfBoundsException("Place " + index + " of an empty buffer");
    }

    public void release() {
    }
}
