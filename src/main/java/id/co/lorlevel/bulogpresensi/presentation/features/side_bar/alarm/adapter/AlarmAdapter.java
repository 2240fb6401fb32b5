/*
 * Lists alarms in a RecyclerView using the platform two-line row. text1 gets the alarm time as
 * HH:mm, and text2 gets its label joined with the short names of its repeat days. setItems copies
 * the given list. Each ViewHolder keeps the last alarm bound to it, so a tap opens the editor for
 * exactly that alarm.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.AlarmActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.model.AlarmModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One row per stored alarm: its time, then its label and days. Tapping a row opens AlarmActivity
 * in mode 1 with the alarm as the Parcelable "alarm_extra".
 */
public final class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.ViewHolder> {

    /**
     * Indexed by day - 1, matching AlarmModel's day numbers 1 (Monday) to 7: day 1 gives "Sen" and
     * day 7 gives "Min".
     */
    private static final String[] DAY_NAMES = {"Sen", "Sel", "Rab", "Kam", "Jum", "Sab", "Min"};

    private final List<AlarmModel> items = new ArrayList<>();

    public void setItems(List<AlarmModel> alarms) {
        // The list is copied into items rather than kept, so later changes to the caller's list do
        // not show until setItems runs again. A null list leaves the adapter empty.
        items.clear();
        if (alarms != null) {
            items.addAll(alarms);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView time;
        private final TextView label;
        /**
         * Replaced on every bind because RecyclerView reuses holders for other positions; onClick
         * sends whichever alarm was bound last.
         */
        private AlarmModel alarm;

        ViewHolder(View view) {
            super(view);
            time = view.findViewById(android.R.id.text1);
            label = view.findViewById(android.R.id.text2);
            view.setOnClickListener(this);
        }

        void bind(AlarmModel alarm) {
            this.alarm = alarm;
            // Formats in the default time zone and locale, so only the hour and minute of the
            // stored millisecond time show.
            time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(alarm.getTime())));
            StringBuilder days = new StringBuilder();
            for (int day = 1; day <= 7; day++) {
                if (alarm.isDayEnabled(day)) {
                    // The separator is skipped before the first name, so days 1 and 5 give "Sen,
                    // Jum".
                    days.append(days.length() == 0 ? "" : ", ").append(DAY_NAMES[day - 1]);
                }
            }
            // A null label is treated as empty.
            String text = alarm.getLabel() == null ? "" : alarm.getLabel();
            if (days.length() > 0) {
                // Example: label "Masuk" with days 1 and 5 shows "Masuk - Sen, Jum". An empty
                // label shows just "Sen, Jum", and no enabled days leaves the label alone.
                text = text.isEmpty() ? days.toString() : text + " - " + days;
            }
            label.setText(text);
        }

        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            Intent intent = AlarmActivity.newIntent(context, 1);
            intent.putExtra("alarm_extra", alarm);
            context.startActivity(intent);
        }
    }
}
