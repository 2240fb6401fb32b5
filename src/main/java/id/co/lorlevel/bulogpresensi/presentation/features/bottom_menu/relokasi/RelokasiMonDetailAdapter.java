/*
 * Shows each location of one relocation request as a row of the item_relokasi_detil layout: name,
 * description, an optional rejection reason and an icon for its approval state. onCreateViewHolder
 * inflates a row through the base adapter and wraps it in ViewHolder, whose bind casts each model
 * to LocationItem. The listener given to the adapter is passed to every holder.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.response.relocation.LocationItem;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseViewHolder;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

@Layout(layoutRes = R.layout.item_relokasi_detil)
public class RelokasiMonDetailAdapter extends BaseRecyclerAdapter {
    private final BaseRecyclerAdapter.Listener listener;

    public RelokasiMonDetailAdapter(BaseRecyclerAdapter.Listener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent), listener);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.alasan_penolakan)
        TextView alasan_penolakan;
        @BindView(R.id.bottommenu)
        LinearLayout bottommenu;
        @BindView(R.id.title_alamat)
        TextView title_alamat;
        @BindView(R.id.detail_alamat)
        TextView detail_alamat;
        @BindView(R.id.iv_persetujuan)
        ImageView ivPersetujuan;
        private final Listener listener;
        private LocationItem item;

        public ViewHolder(View itemView, BaseRecyclerAdapter.Listener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public <ModelType> void bind(ModelType model) {
            item = (LocationItem) model;
            title_alamat.setText(item.getLocationName());
            detail_alamat.setText(item.getDescription());
            // A reason of exactly "-" means there is none, so the reason bar is hidden; any other
            // text shows the bar with that text. getRejectReason must not return null, because
            // equals is called on it.
            if(item.getRejectReason().equals("-"))
            {
                bottommenu.setVisibility(View.GONE);
            }
            else
            {
                bottommenu.setVisibility(View.VISIBLE);
                alasan_penolakan.setText(item.getRejectReason());
            }

            // String.valueOf lets the approval value be compared as text, and equalsIgnoreCase
            // also accepts "y" and "t". Example: "Y" shows the checked icon, "t" the reject icon,
            // and any other value the wait icon.
            if (String.valueOf(item.getApproval()).equalsIgnoreCase("Y"))
                ivPersetujuan.setImageResource(R.drawable.ic_circle_checked);
            else if (String.valueOf(item.getApproval()).equalsIgnoreCase("T"))
                ivPersetujuan.setImageResource(R.drawable.ic_circle_reject);
            else
                ivPersetujuan.setImageResource(R.drawable.ic_relokasi_wait);
        }


    }
}
