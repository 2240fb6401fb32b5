/*
 * Lists one row per ScheduleLocation for a single day. onCreateViewHolder inflates the row layout
 * named by @Layout and creates a holder without the listener. When the base adapter calls bind,
 * the holder fills the location and address text. It shows the arrival and leave sections only
 * when their time is not the string "-".
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil_hari;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleLocation;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseViewHolder;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

@Layout(layoutRes = R.layout.item_log_presensi_detil_hari)
public class LogPresensiDetilHariAdapter extends BaseRecyclerAdapter {

    /**
     * The listener is kept by the adapter but is not passed to the holders, so rows do not report
     * taps.
     */
    private final Listener listener;

    public LogPresensiDetilHariAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent));
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_lokasi)
        TextView tvLokasi;

        @BindView(R.id.tv_alamat)
        TextView tvAlamat;

        @BindView(R.id.waktu_datang)
        TextView waktu_datang;

        @BindView(R.id.waktu_pulang)
        TextView waktu_pulang;

        @BindView(R.id.layout_datang)
        LinearLayout layout_datang;

        @BindView(R.id.layout_pulang)
        LinearLayout layout_pulang;

        private ScheduleLocation item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public <ModelType> void bind(ModelType item) {
            // The cast expects every item in the adapter to be a ScheduleLocation.
            this.item = (ScheduleLocation) item;
            tvAlamat.setText(this.item.getAddress());
            tvLokasi.setText(this.item.getLocation());
            String pulang = this.item.getEndTime();
            String datang= this.item.getStartTime();

            // The exact value "-" hides the whole leave section. Any other value shows the section
            // with that text. Visibility is set in both branches because a recycled holder may
            // still be hidden from an earlier row.
            if(pulang.equals("-")){
                layout_pulang.setVisibility(View.GONE);
            }else{
                layout_pulang.setVisibility(View.VISIBLE);
                waktu_pulang.setText(pulang);
            }

            // Arrival follows the same rule as leave, for example "08.00" is shown while "-" hides
            // layout_datang.
            if(datang.equals("-")){
                layout_datang.setVisibility(View.GONE);
            }else{
                layout_datang.setVisibility(View.VISIBLE);
                waktu_datang.setText(datang);
            }
        }
    }
}
