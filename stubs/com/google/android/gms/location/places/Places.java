// Stand-in for Google Play services' Places (play-services-places), written from the app's calls
// and the documented API; not the library's code. Place details live on Google's servers, which are
// not here: a place id or an autocomplete query finds nothing, and the buffer comes back empty with
// the NETWORK_ERROR status. The callback is posted to the main thread, as documented.
package com.google.android.gms.location.places;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class Places {
    public static final Api<?> GEO_DATA_API = new Api<>();
    public static final Api<?> PLACE_DETECTION_API = new Api<>();
    public static final GeoDataApi GeoDataApi = new GeoDataApi() {
        @Override
        public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
            return new Unavailable<>(PlaceBuffer::new);
        }

        @Override
        public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
                GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
            return new Unavailable<>(AutocompletePredictionBuffer::new);
        }
    };

    /** A result of the places service that is not here: NETWORK_ERROR and nothing found. */
    private static class Unavailable<R extends Result> extends PendingResult<R> {
        private final R result;

        Unavailable(Function<Status, R> make) {
            result = make.apply(new Status(CommonStatusCodes.NETWORK_ERROR,
                    "Places service is not available here", null));
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }

        @Override
        public R await(long time, TimeUnit unit) {
            return result;
        }
    }

    private Places() {
    }
}
