/*
 * Lists re-registration requests in a RecyclerView. Rows are inflated by the base adapter's
 * inflateView, and each ViewHolder shows a RegistrationItem's name, NIP, date and a status icon.
 * When the row layout is tapped, the holder passes its bound item to the shared Listener.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.response.list.RegistrationItem;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseViewHolder;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

@Layout(layoutRes = R.layout.item_daftar_ulang)
public class MonDaftarUlangAdapter extends BaseRecyclerAdapter {

    private final Listener listener;

    public MonDaftarUlangAdapter(Listener listener) {
        this.listener = listener;
    }

    public BaseViewHolder createBaseViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the adapter's single listener.
        return new ViewHolder(inflateView(parent), listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView's hook delegates to createBaseViewHolder, so both routes build the same
        // holder.
        return createBaseViewHolder(parent, viewType);
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_nip)
        TextView tv_nip;

        @BindView(R.id.tv_nama)
        TextView tv_nama;

        @BindView(R.id.tv_tanggal)
        TextView tv_tanggal;

        @BindView(R.id.img1)
        ImageView iv_persetujuan;

        @BindView(R.id.lilay)
        LinearLayout lilay;

        private final Listener listener;
        /**
         * Set on each bind, so a recycled holder reports the item it currently shows.
         */
        private RegistrationItem item;

        public ViewHolder(View itemView, Listener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
            // Only the row layout is clickable, and onClick checks that it is the source.
            lilay.setOnClickListener(this);
        }

        @Override
        public <ModelType> void bind(ModelType model) {
            // The model must be a RegistrationItem, or the cast throws ClassCastException.
            item = (RegistrationItem) model;
            tv_nama.setText(item.getNama());
            tv_nip.setText(item.getNip());
            tv_tanggal.setText(item.getTanggal());
            // String.valueOf turns a null status into "null", so it gets the waiting icon, as does
            // any status other than Disetujui or Ditolak.
            if (String.valueOf(item.getStatus()).equals("Disetujui")){
                iv_persetujuan.setImageResource(R.drawable.ic_circle_checked);
            } else if (String.valueOf(item.getStatus()).equals("Ditolak")){
                iv_persetujuan.setImageResource(R.drawable.ic_circle_reject);
            } else {
                iv_persetujuan.setImageResource(R.drawable.ic_relokasi_wait);
            }
        }

        @Override
        public void onClick(View v) {
            if (v == lilay) {
                listener.onSelected(item);
            }
        }
    }

}
