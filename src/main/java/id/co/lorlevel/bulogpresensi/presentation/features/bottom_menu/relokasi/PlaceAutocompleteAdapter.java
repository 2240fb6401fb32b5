/*
 * Backs a dropdown of place suggestions. On the filter's worker thread, the typed text is sent to
 * the Places autocomplete API and the code waits for the answer. publishResults then swaps in the
 * new resultList on the UI thread and notifies the list. getCount, getItem and getView all read
 * resultList rather than ArrayAdapter's own storage, so the rows show only the latest published
 * query. Each prediction is frozen before its buffer is released, so the rows outlive the query.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Suggestions for the search box of RelokasiMapActivity: the text typed so far is sent to the
 * Places autocomplete service, limited to the given bounds, and each prediction is one row.
 */
public class PlaceAutocompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    private final GoogleApiClient googleApiClient;
    private final LatLngBounds bounds;
    private final AutocompleteFilter placeFilter;
    /**
     * Replaced as a whole by each published filter result and never edited in place. It starts
     * empty, so getCount is 0 before the first query.
     */
    private List<AutocompletePrediction> resultList = new ArrayList<>();

    public PlaceAutocompleteAdapter(Context context, GoogleApiClient googleApiClient,
                                    LatLngBounds bounds, AutocompleteFilter filter) {
        // The built-in one-line dropdown row supplies text1, which getView fills.
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1);
        this.googleApiClient = googleApiClient;
        this.bounds = bounds;
        this.placeFilter = filter;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return resultList.get(position);
    }

    /**
     * The prediction shown at this row; RelokasiMapActivity reads its place id.
     */
    public AutocompletePrediction getPrediction(int position) {
        return getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView inflates or reuses the row and writes the item's toString into it; the
        // next lines overwrite that text with the full prediction text.
        View row = super.getView(position, convertView, parent);
        TextView text = row.findViewById(android.R.id.text1);
        // A null style gives the plain full text, with no span marking the matched part.
        text.setText(getItem(position).getFullText(null));
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<AutocompletePrediction> predictions = new ArrayList<>();
                // A null constraint skips the network call and publishes an empty list.
                if (constraint != null) {
                    predictions = getAutocomplete(constraint);
                }
                results.values = predictions;
                results.count = predictions.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                resultList = (List<AutocompletePrediction>) results.values;
                // An empty result invalidates the data set, so observers treat the old rows as no
                // longer valid instead of redrawing them.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // This text is what the box shows once a suggestion is picked.
                return ((AutocompletePrediction) resultValue).getFullText(null);
            }
        };
    }

    /**
     * Runs on the filter's worker thread, so waiting for the answer does not block the screen.
     * A failed query gives no suggestions.
     */
    private List<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        // Blocks this worker thread for up to 60 seconds. On a timeout or an error the buffer's
        // status is not success, and the list stays empty.
        AutocompletePredictionBuffer buffer = Places.GeoDataApi
                .getAutocompletePredictions(googleApiClient, constraint.toString(), bounds, placeFilter)
                .await(60, TimeUnit.SECONDS);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (buffer.getStatus().isSuccess()) {
            for (AutocompletePrediction prediction : buffer) {
                // freeze copies the prediction out of the buffer, so it can still be read after
                // the release below.
                predictions.add(prediction.freeze());
            }
        }
        // Reached on both the success and the failure path, so the buffer is released either way.
        buffer.release();
        return predictions;
    }
}
