/*
 * Displays the chosen work locations as rows showing a name and detail text, each with a delete
 * icon. The inflated layout comes from the @Layout annotation through inflateView, and each
 * ViewHolder receives the same listener as the adapter. A delete tap passes that row's
 * RelocationLocation to the listener's onSelected. The form activity handles it by removing the
 * location and rebuilding this adapter.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.data.model.RelocationLocation;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseViewHolder;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

@Layout(layoutRes = R.layout.item_lokasi_kerja)
public class RelokasiFormLokasiKerjaAdapter extends BaseRecyclerAdapter{

    private final RelokasiFormAdapterListener listener;

    public RelokasiFormLokasiKerjaAdapter(RelokasiFormAdapterListener listener) { this.listener = listener; }

    /**
     * Every row shares the listener given to the adapter's constructor.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return new ViewHolder(inflateView(parent), listener); }

    public interface RelokasiFormAdapterListener extends Listener { }

    /**
     * Inner (non-static) class, so creating one needs an adapter instance; it is only created in
     * onCreateViewHolder.
     */
    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        private RelocationLocation lokasi;
        private final RelokasiFormAdapterListener listener;

        @BindView(R.id.tv_nama_lokasi)
        TextView tvNamaLokasi;
        @BindView(R.id.tv_alamat_lokasi)
        TextView tvAlamatLokasi;

        @BindView(R.id.iv_btn_delete)
        ImageView ivBtnDelete;

        /**
         * Binding must come before setOnClickListener, because ivBtnDelete is null until
         * ButterKnife.bind assigns it.
         */
        public ViewHolder(View itemView, RelokasiFormAdapterListener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
            ivBtnDelete.setOnClickListener(this);
        }

        @Override
        public <ModelType> void bind(ModelType model) {
            lokasi = (RelocationLocation) model;

            tvNamaLokasi.setText(lokasi.getReqNamaLokasi());
            tvAlamatLokasi.setText(lokasi.getReqKeteranganDetil());
        }

        @Override
        public void onClick(View view) {
            // Only the delete icon has this listener, but the check keeps other views from
            // triggering a removal.
            if (view == ivBtnDelete) {
                listener.onSelected(lokasi);
            }
        }
    }
}
