/*
 * Shows a list of relocation requests, one row per RelocationItem, using the item_relokasi layout
 * set on the class. onCreateViewHolder inflates a row and gives it the listener passed to the
 * constructor; bind then fills the number, type, dates, day count and location count and picks the
 * approval icon and label from the approval code. Tapping the approval detail area of a row sends
 * that row's item to the listener's onSelected.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationItem;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseViewHolder;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

@Layout(layoutRes = R.layout.item_relokasi)
public class RelokasiMonAdapter extends BaseRecyclerAdapter {
    /**
     * Shared by every row created by this adapter.
     */
    private final DetailClickListener listener;

    public RelokasiMonAdapter(DetailClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflateView comes from BaseRecyclerAdapter; each new row gets the same listener.
        return new ViewHolder(inflateView(parent), listener);
    }

    /**
     * Adds nothing to BaseRecyclerAdapter.Listener; its onSelected receives the tapped item.
     */
    public interface DetailClickListener extends BaseRecyclerAdapter.Listener {

    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_nomor) TextView tvNomor;
        @BindView(R.id.tv_jenis) TextView tvJenis;
        @BindView(R.id.tv_tanggal) TextView tvTanggal;
        @BindView(R.id.tv_tanggal_awal) TextView tvTanggalAwal;
        @BindView(R.id.tv_tanggal_akhir) TextView tvTanggalAkhir;
        @BindView(R.id.tv_jumlah_hari) TextView tvJumlahHari;
        @BindView(R.id.textPersetujuan) TextView textPersetujuan;
        @BindView(R.id.tv_persetujuan) TextView tv_persetujuan;
        @BindView(R.id.detil_persetujuan) LinearLayout detil_persetujuan;
        @BindView(R.id.iv_persetujuan) ImageView ivPersetujuan;
        @BindView(R.id.tv_jumlah_lokasi) TextView tvJumlahLokasi;

        private RelocationItem item;
        private final DetailClickListener listener;

        public ViewHolder (View itemView, DetailClickListener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
            // Only the approval detail area is clickable, not the whole row.
            detil_persetujuan.setOnClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        @Override public <ModelType> void bind(ModelType model) {
            // The model must be a RelocationItem; any other type fails this cast. The item is kept
            // so that a later click can report it.
            item = ((RelocationItem) model);
            tvNomor.setText(item.getNumber());
            tvJenis.setText(item.getRelocationTypeName());
            tvTanggal.setText(item.getDate());
            tvTanggalAwal.setText(item.getStartDate());
            tvTanggalAkhir.setText(item.getEndDate());
            // A missing approval date shows "-".
            tv_persetujuan.setText((item.getApprovalDate() != null) ? String.valueOf(item.getApprovalDate()) : "-");
            tvJumlahHari.setText(String.valueOf(item.getDayCount()));
            // For example, a relocation count of 3 shows "3 Lokasi".
            tvJumlahLokasi.setText(item.getRelocationCount()+" Lokasi");
            // "Y" shows the checked icon with the approval label, and "T" shows the reject icon
            // with the rejection label. Any other value, including null (which String.valueOf
            // turns into "null"), shows the wait icon and clears the label, as in a new row.
            if(String.valueOf(item.getApproval()).equalsIgnoreCase("Y")){
                ivPersetujuan.setImageResource(R.drawable.ic_circle_checked);
                textPersetujuan.setText("Tanggal Persetujuan");
            } else {
                if(String.valueOf(item.getApproval()).equalsIgnoreCase("T")){
                    ivPersetujuan.setImageResource(R.drawable.ic_circle_reject);
                    textPersetujuan.setText("Tanggal Penolakan");
                } else {
                    ivPersetujuan.setImageResource(R.drawable.ic_relokasi_wait);
                    textPersetujuan.setText("");
                }
            }

        }

        @Override
        public void onClick(View view) {
            // Forwards the item from the latest bind, so a recycled row reports its current data.
            if (view == detil_persetujuan) {
                listener.onSelected(item);
            }

        }
    }
}
