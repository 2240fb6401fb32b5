// Stand-in for Google Play services' AutocompletePredictionBuffer (play-services-places), written
// from the app's calls and the documented API; not the library's code: the predictions of one
// autocomplete query and its status. Suggestions are not here (see Places), so a buffer holds none.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Iterator;

public class AutocompletePredictionBuffer implements Result, Iterable<AutocompletePrediction> {
    private final Status status;

    AutocompletePredictionBuffer(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public Iterator<AutocompletePrediction> iterator() {
        return Collections.emptyIterator();
    }

    public void release() {
    }
}
