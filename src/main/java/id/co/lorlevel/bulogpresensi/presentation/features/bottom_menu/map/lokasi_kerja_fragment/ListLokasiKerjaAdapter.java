/*
 * Adapter listing work locations. Each row shows the name, the address and the distance in
 * kilometres from the Location given to the constructor. A row tap passes its WorkLocation to the
 * listener only when that location has a non-blank address. Each ViewHolder binds its views in its
 * constructor, and bind then stores the item in the office field that onClick reads.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.lokasi_kerja_fragment;

import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.location.WorkLocation;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseViewHolder;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

@Layout(layoutRes = R.layout.item_kantor_pusat)
public class ListLokasiKerjaAdapter extends BaseRecyclerAdapter {
    private final Listener listener;
    private final Location location;

    public ListLokasiKerjaAdapter(Listener listener, Location location) {
        this.listener = listener;
        this.location = location;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent), listener);
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_office_name) TextView mName;
        @BindView(R.id.tv_office_distance) TextView mDistance;

        @BindView(R.id.tv_alamat) TextView alamat;

        @BindView(R.id.lilay) LinearLayout lilay;

        @BindView(R.id.icon_map) ImageView icon_map;

        private final Listener listener;

        private WorkLocation office;

        public ViewHolder(View view, Listener listener) {
            super(view);
            this.listener = listener;
            ButterKnife.bind(this, view);

            lilay.setOnClickListener(this);
        }

        /**
         * Null, empty and whitespace-only text all count as blank; for example "  " trims to ""
         * and returns true.
         */
        public boolean isBlank(String text) {
            return text == null || text.trim().isEmpty();
        }

        @Override
        public <ModelType> void bind(ModelType model) {
            office = (WorkLocation) model;

            // The office name is used only as the Location's provider label. The coordinate
            // strings must parse as numbers: a null string throws NullPointerException and a
            // non-numeric one NumberFormatException.
            Location officeLocation = new Location(office.getLocationName());
            officeLocation.setLatitude(Double.parseDouble(office.getLatitude()));
            officeLocation.setLongitude(Double.parseDouble(office.getLongitude()));

            // distanceTo gives metres, so this value is kilometres. For example, 2350 m becomes
            // 2.35 and shows as "2.35 Km ".
            float distanceInKm = location.distanceTo(officeLocation) / 1000;
            // Both branches set the same name and distance; only the address differs, with a blank
            // address shown as empty text.
            if(!isBlank(office.getAddress())){
                mName.setText(office.getLocationName());
                alamat.setText(office.getAddress());
                // String.format uses the device's default locale, so the decimal separator can be
                // a comma, giving "2,35 Km " for 2350 m.
                mDistance.setText(new StringBuilder().append(String.format("%.2f", distanceInKm)).append(" Km ").toString());
            }else{
                mName.setText(office.getLocationName());
                alamat.setText("");
                mDistance.setText(new StringBuilder().append(String.format("%.2f",distanceInKm)).append(" Km ").toString());
            }
        }

        @Override
        public void onClick(View v) {
            // A row with a blank address ignores taps, so no map screen opens for it.
            if(v == lilay && !isBlank(office.getAddress())){
                listener.onSelected(office);
            }
        }
    }
}
