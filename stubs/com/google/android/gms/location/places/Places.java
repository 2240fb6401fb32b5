// Stand-in for Google Play services' Places (play-services-places), written from the app's calls
// and the documented API; not the library's code. Place details live on Google's servers, which are
// not here: a place id is looked up among no known places, so the buffer comes back empty with the
// NETWORK_ERROR status. The callback is posted to the main thread, as documented.
package com.google.android.gms.location.places;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.Collections;

public class Places {
    public static final Api<?> GEO_DATA_API = new Api<>("Places.GEO_DATA_API");
    public static final Api<?> PLACE_DETECTION_API = new Api<>("Places.PLACE_DETECTION_API");
    public static final GeoDataApi GeoDataApi = (client, placeIds) -> new PendingResult<PlaceBuffer>() {
        @Override
        public void setResultCallback(ResultCallback<? super PlaceBuffer> callback) {
            PlaceBuffer buffer = new PlaceBuffer(new Status(CommonStatusCodes.NETWORK_ERROR,
                    "Places service is not available here", null), Collections.<Place>emptyList());
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(buffer));
        }
    };

    private Places() {
    }
}
