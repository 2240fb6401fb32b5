/*
 * Lists relocation requests, one row per RelocationRequest, showing the employee, relocation type,
 * dates, day count, location count and approval state. Each holder is bound to a request by bind,
 * and it hands that same request to the listener when its row layout is tapped. The approval text
 * decides the icon, and any value other than "Y" or "T" shows the waiting icon.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationRequest;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseViewHolder;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

@Layout(layoutRes = R.layout.item_persetujuan_relokasi)
public class MonRelokasiAdapter extends BaseRecyclerAdapter {

    /**
     * Shared by every holder this adapter creates.
     */
    private final
    Listener listener;

    /**
     * @param listener will receive click events from the ViewHolder
     */
    public MonRelokasiAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Inflates the item layout and wraps it in a new {@link ViewHolder}.
     *
     * @param parent the {@link ViewGroup} the item view is inflated into
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonRelokasiAdapter.ViewHolder(inflateView(parent), listener);
    }

    /**
     * Rows are reused as the list scrolls, so bind sets every view on each call instead of relying
     * on what a previous item left behind.
     */
    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final
        Listener listener;
        /**
         * Request from the most recent bind; the click handler passes it on.
         */
        private RelocationRequest item;
        @BindView(R.id.tv_nomor)
        TextView nomor;
        @BindView(R.id.tv_jenis)
        TextView tv_jenis;
        @BindView(R.id.tv_nama)
        TextView tv_nama;
        @BindView(R.id.tv_tanggal_awal)
        TextView tv_tanggal_awal;
        @BindView(R.id.tv_tanggal_akhir)
        TextView tv_tanggal_akhir;
        @BindView(R.id.tv_permohonan)
        TextView tv_permohonan;
        @BindView(R.id.jumlah_hari)
        TextView tv_jumlah_hari;
        @BindView(R.id.tv_jumlah_lokasi)
        TextView tv_jumlah_lokasi;
        @BindView(R.id.tv_persetujuan)
        TextView tv_persetujuan;
        @BindView(R.id.iv_persetujuan)
        ImageView iv_persetujuan;
        @BindView(R.id.lilay)
        LinearLayout lilay;

        public ViewHolder(View view, Listener listener) {
            super(view);
            this.listener = listener;
            ButterKnife.bind(this, view);
            // Only the row layout is clickable here; the other views get no listener.
            lilay.setOnClickListener(this);
        }

        @Override
        public <ModelType> void bind(ModelType model) {
            item = (RelocationRequest) model;
            nomor.setText(item.getEmployeeId());
            tv_jenis.setText(item.getRelocationTypeName());
            tv_nama.setText(item.getEmployeeName());
            tv_tanggal_akhir.setText(item.getEndDate());
            tv_tanggal_awal.setText(item.getStartDate());
            tv_permohonan.setText(item.getDate());
            // String.valueOf makes the count plain text, because a bare int passed to setText
            // would be read as a string resource id.
            tv_jumlah_hari.setText(String.valueOf(item.getDayCount()));
            // The unit is appended to the count, so 3 gives "3 Lokasi".
            tv_jumlah_lokasi.setText(item.getRelocationCount() + " Lokasi");

            // A null date, or the literal text "null", makes this "null" and empties the field,
            // which a recycled row may have filled.
            if (!String.valueOf(item.getApprovalDate()).equalsIgnoreCase("null"))
                tv_persetujuan.setText(String.valueOf(item.getApprovalDate()));
            else
                tv_persetujuan.setText("");


            // Matching ignores case, so "y" and "t" count too; a null approval becomes "null" and
            // gets the waiting icon, as does any other value.
            if (String.valueOf(item.getApproval()).equalsIgnoreCase("Y"))
                iv_persetujuan.setImageResource(R.drawable.ic_circle_checked);

            else if (String.valueOf(item.getApproval()).equalsIgnoreCase("T"))
                iv_persetujuan.setImageResource(R.drawable.ic_circle_reject);

            else
                iv_persetujuan.setImageResource(R.drawable.ic_relokasi_wait);

        }

        @Override
        public void onClick(View view) {

            if (view == lilay)
                listener.onSelected(item);

        }

    }

}
