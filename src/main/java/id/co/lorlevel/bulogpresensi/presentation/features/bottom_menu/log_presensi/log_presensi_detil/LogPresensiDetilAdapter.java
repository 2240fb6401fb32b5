/*
 * Shows one row per ScheduleDay in the list of attendance days for a period. onCreateViewHolder
 * inflates the row layout named by the @Layout annotation and gives every holder the listener
 * passed to the adapter. The base adapter then calls bind with an item, which fills the date, day
 * name, clock-in and clock-out times, their text colors, the capture-method icons and a relocation
 * marker. A tap on the row container sends that row's current ScheduleDay to the listener through
 * onSelected.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleDay;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseViewHolder;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

@Layout(layoutRes = R.layout.item_log_presensi_detil)
public class LogPresensiDetilAdapter extends BaseRecyclerAdapter {
    private final Listener listener;

    public LogPresensiDetilAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent), listener);
    }

    /**
     * Holds one row's views and the ScheduleDay last bound to it, so a click reports whichever
     * item the recycled row shows at that moment.
     */
    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final Listener listener;
        private ScheduleDay item;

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

        public ViewHolder(View view, Listener listener) {
            super(view);
            this.listener = listener;
            // The lilay field is filled by ButterKnife.bind, so binding has to run before the
            // click listener is attached to it.
            ButterKnife.bind(this, view);
            lilay.setOnClickListener(this);
        }

        @Override
        public <ModelType> void bind(ModelType item) {
            // The cast expects the adapter's items to be ScheduleDay objects. The day gets a
            // trailing dot, so day 7 is shown as "7.".
            this.item = (ScheduleDay) item;
            tvDate.setText(this.item.getDay().toString() + ".");
            tvDay.setText(this.item.getDayName().trim());

            // For example, a clockIn of "07.45" is shown as is, while null, "" or "   " all show
            // "--.--".
            String clockIn = this.item.getClockIn();
            // When StringUtils.isNotBlank returns false for the value, the placeholder "--.--" is shown
            // instead.
            if (org.apache.commons.lang3.StringUtils.isNotBlank(clockIn)) {
                tvCiVal.setText(clockIn);
            } else {
                tvCiVal.setText("--.--");
            }

            // The cast expects the clock-out value to be a String or null; the same placeholder
            // rule as clock-in then applies.
            String clockOut = (String) this.item.getClockOut();
            if (org.apache.commons.lang3.StringUtils.isNotBlank(clockOut)) {
                tvCoVal.setText(clockOut);
            } else {
                tvCoVal.setText("--.--");
            }

            // Only the exact string "1" selects the color #c62828; any other value gives black.
            // Both branches set a color because holders are recycled, and a row reusing a
            // highlighted holder would otherwise keep the old color.
            if(this.item.getLateDescription().equals("1")){
                tvCiVal.setTextColor(Color.parseColor("#c62828"));
            }else{
                tvCiVal.setTextColor(Color.BLACK);
            }

            if(this.item.getEarlyLeaveDescription().equals("1")){
                tvCoVal.setTextColor(Color.parseColor("#c62828"));
            }else{
                tvCoVal.setTextColor(Color.BLACK);
            }

            // A non-blank "KAMERA" gets the handphone icon and any other non-blank value gets the
            // touch icon. Blank or null clears the image with resource id 0, so a recycled row
            // shows no stale icon.
            String authClockIn = (String) this.item.getAuthClockIn();
            if (org.apache.commons.lang3.StringUtils.isNotBlank(authClockIn)) {
                if (authClockIn.equals("KAMERA")) {
                    ivCi.setImageResource(R.drawable.ic_handphone);
                } else {
                    ivCi.setImageResource(R.drawable.ic_touch_black);
                }
            } else {
                ivCi.setImageResource(0);
            }

            // Clock-out uses the same three cases as clock-in, each applied to ivCo.
            String authClockOut = (String) this.item.getAuthClockOut();
            if (org.apache.commons.lang3.StringUtils.isNotBlank(authClockOut)) {
                if (authClockOut.equals("KAMERA")) {
                    ivCo.setImageResource(R.drawable.ic_handphone);
                } else {
                    ivCo.setImageResource(R.drawable.ic_touch_black);
                }
            } else {
                ivCo.setImageResource(0);
            }

            // The marker appears only when the relocation status is exactly "1". Otherwise it is
            // cleared with resource id 0 for the same recycling reason.
            if (this.item.getRelocationStatus().equals("1")) {
                iv_status_relokasi.setImageResource(R.drawable.ic_log_presensi_map);
            } else {
                iv_status_relokasi.setImageResource(0);
            }
        }

        @Override
        public void onClick(View view) {
            // Only clicks on the row container are forwarded, and they carry the item stored by
            // the most recent bind.
            if(view == lilay){
                listener.onSelected(item);
            }
        }
    }
}
