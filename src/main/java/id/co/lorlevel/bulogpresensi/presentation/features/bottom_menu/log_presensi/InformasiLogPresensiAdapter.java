/*
 * Lists attendance period summaries, one row per item, and reports which row the user taps.
 * onCreateViewHolder hands the adapter's listener to each new ViewHolder. The holder binds its
 * views with ButterKnife and fills them from a PeriodSummary in bind. A tap on the lilay container
 * passes the last bound summary to listener.onSelected.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.schedule.PeriodSummary;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseViewHolder;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

@Layout(layoutRes = R.layout.item_log_presensi)
public class InformasiLogPresensiAdapter extends BaseRecyclerAdapter {
    private final Listener listener;

    public InformasiLogPresensiAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflateView comes from BaseRecyclerAdapter; viewType is ignored, so all rows share one
        // holder type.
        return new ViewHolder(inflateView(parent), listener);
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R.id.periode_field)
        TextView periode;
        @BindView(R.id.jumlah_hadir)
        TextView jumlah_hadir;
        @BindView(R.id.jumlah_absen)
        TextView jumlah_absen;
        @BindView(R.id.lilay)
        RelativeLayout lilay;
        private final Listener listener;
        private PeriodSummary summary;
        public ViewHolder(View view, Listener listener) {
            super(view);
            this.listener = listener;
            // Binding must come before setOnClickListener, since lilay is null until
            // ButterKnife.bind fills it.
            ButterKnife.bind(this, view);
            lilay.setOnClickListener(this);
        }

        @Override
        public <ModelType> void bind(ModelType data) {
            // The cast throws ClassCastException for any item that is not a PeriodSummary. The
            // summary is kept so onClick can report it later.
            this.summary = (PeriodSummary) data;
            periode.setText(summary.getPeriodDescription());
            // A present count of 18 is shown as " 18 hari", with the leading space as part of the
            // text.
            jumlah_hadir.setText(" " + summary.getPresentCount() + " hari");
            jumlah_absen.setText(" " + summary.getAbsentCount() + " hari");
        }

        @Override
        public void onClick(View v) {
            // Only taps on lilay are forwarded; a tap before bind has run would pass a null
            // summary.
            if (v == lilay) {
                listener.onSelected(summary);
            }
        }
    }
}
