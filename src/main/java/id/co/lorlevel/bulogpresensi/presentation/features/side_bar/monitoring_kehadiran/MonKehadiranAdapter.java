/*
 * Turns each attendance summary into a row with the employee's name and the present and absent
 * counts. A tap anywhere on the row container passes that summary to the listener. In
 * MonKehadiranFragment, the listener opens the detail screen for that employee and period.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceSummary;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseViewHolder;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

@Layout(layoutRes = R.layout.item_mon_kehadiran)
public class MonKehadiranAdapter extends BaseRecyclerAdapter {
    private final Listener listener;

    public MonKehadiranAdapter(final Listener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new MonKehadiranAdapter.ViewHolder(inflateView(parent), listener);
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_nama)
        TextView tv_nama;
        @BindView(R.id.tv_hadir)
        TextView tv_hadir;
        @BindView(R.id.tv_absen)
        TextView tv_absen;
        @BindView(R.id.lilay)
        LinearLayout lilay;


        /**
         * Null until the first bind, so a tap before then forwards null.
         */
        private AttendanceSummary item;
        private final Listener listener;

        public ViewHolder(View view, Listener listener) {
            super(view);
            this.listener = listener;

            // Must come before the click registration, since lilay is null until bound.
            ButterKnife.bind(this, view);

            lilay.setOnClickListener(this);
        }

        @Override
        public <ModelType> void bind(ModelType model) {
            // Unlike the detail rows, there is no blank handling here: whatever the getters return
            // is set as the text.
            this.item = (AttendanceSummary) model;
            tv_nama.setText(this.item.getEmployeeName());
            tv_absen.setText(this.item.getAbsentCount());
            tv_hadir.setText(this.item.getPresentCount());
        }

        @Override
        public void onClick(View v) {
            if (v == lilay)
                listener.onSelected(item);
        }
    }
}
