/*
 * Turns each attendance day into one row showing the day number and name, check-in and check-out
 * times, how each was recorded, and a relocation marker. The adapter only creates holders. Each
 * holder binds its views in its constructor, listens for taps on the row container and forwards
 * the bound day to the listener the adapter was given. Every bind sets each view in both branches,
 * so a recycled holder never keeps another day's text, colour or icon.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceDay;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseViewHolder;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

import org.apache.commons.lang3.StringUtils;

@Layout(layoutRes = R.layout.item_log_presensi_detil)
public class DetailKehadiranAdapter extends BaseRecyclerAdapter {
    /**
     * The same listener goes to every holder this adapter creates.
     */
    private final Listener listener;

    public DetailKehadiranAdapter(final Listener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new DetailKehadiranAdapter.ViewHolder(inflateView(parent), listener);
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_ci_val)
        TextView tvCiVal;
        @BindView(R.id.tv_co_val)
        TextView tvCoVal;
        @BindView(R.id.iv_ci)
        ImageView ivCi;
        @BindView(R.id.iv_co)
        ImageView ivCo;
        @BindView(R.id.status_relokasi)
        ImageView iv_status_relokasi;
        @BindView(R.id.lilay)
        LinearLayout lilay;

        /**
         * Null until the first bind; a tap before then forwards null.
         */
        private AttendanceDay item;
        private final Listener listener;

        public ViewHolder(View view, Listener listener) {
            super(view);
            this.listener = listener;

            // Must come before the click registration below, since lilay is null until bound.
            ButterKnife.bind(this, view);

            lilay.setOnClickListener(this);
        }

        @Override
        public <ModelType> void bind(ModelType model) {
            this.item = (AttendanceDay) model;

            // A day number of 5 becomes "5."; the day name is trimmed of surrounding spaces.
            tvDate.setText(this.item.getDayNumber().toString() + ".");
            tvDay.setText(this.item.getDayName().trim());

            // Blank covers null, empty and whitespace-only values, and any of these shows "--.--"
            // instead of a time.
            String ciTime = (String) this.item.getCheckInTime();
            if (StringUtils.isNotBlank(ciTime)) {
                tvCiVal.setText(ciTime);
            } else {
                tvCiVal.setText("--.--");
            }
            String coTime = (String) this.item.getCheckOutTime();
            if (StringUtils.isNotBlank(coTime)) {
                tvCoVal.setText(coTime);
            } else {
                tvCoVal.setText("--.--");
            }

            // Only the exact string "1" turns the check-in time red; any other value resets it to
            // black. These equals calls are made on the fields themselves, so the late,
            // early-leave and relocation values must be non-null.
            if (this.item.getLateDescription().equals("1")){
                tvCiVal.setTextColor(Color.parseColor("#c62828"));
            } else {
                tvCiVal.setTextColor(Color.BLACK);
            }
            if (this.item.getEarlyLeaveDescription().equals("1")){
                tvCoVal.setTextColor(Color.parseColor("#c62828"));
            } else {
                tvCoVal.setTextColor(Color.BLACK);
            }

            // "KAMERA" selects the phone icon, any other non-blank value selects the touch icon,
            // and blank clears the image with resource 0.
            String ciAuth = (String) this.item.getCheckInAuth();
            if (StringUtils.isNotBlank(ciAuth)) {
                if (ciAuth.equals("KAMERA"))
                    ivCi.setImageResource(R.drawable.ic_handphone);
                else
                    ivCi.setImageResource(R.drawable.ic_touch_black);
            }
            else
                ivCi.setImageResource(0);
            String coAuth = (String) this.item.getCheckOutAuth();
            if (StringUtils.isNotBlank(coAuth)) {
                if (coAuth.equals("KAMERA"))
                    ivCo.setImageResource(R.drawable.ic_handphone);
                else
                    ivCo.setImageResource(R.drawable.ic_touch_black);
            }
            else
                ivCo.setImageResource(0);
            // Only "1" shows the map marker; anything else clears it.
            if (this.item.getRelocationStatus().equals("1")) {
                iv_status_relokasi.setImageResource(R.drawable.ic_log_presensi_map);
            }
            else
                iv_status_relokasi.setImageResource(0);
        }

        @Override
        public void onClick(View v) {
            // Only the row container is registered, so this check passes for every tap the holder
            // receives.
            if (v == lilay)
                listener.onSelected(item);
        }
    }
}
