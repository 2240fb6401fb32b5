/*
 * Shows each location of one relocation request as a row whose checkbox approves or rejects it,
 * and keeps a rejection reason per row. bind copies the row's decision from a RelocationDetail
 * into the views, and the click and text handlers write changes back onto that same object before
 * handing it to the listener. The item's fields carry the row state: approvalDetail is "1" or "0",
 * newLatitude holds the reason, newLongitude holds "sudah" or "belum", and newLocationName is set
 * to "goToMaps" when the address area is tapped.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationDetail;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseRecyclerAdapter;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseViewHolder;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;

@Layout(layoutRes = R.layout.item_lokkerja_relokasi)
public class ApprovalRelokasiAdapter extends BaseRecyclerAdapter {

    /**
     * A single listener is given to every holder this adapter creates, and it receives the row's
     * item after each user action.
     */
    private final
    Listener listener;

    /**
     * @param listener will receive click events from the ViewHolder
     */
    public ApprovalRelokasiAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Inflates the item layout and wraps it in a new {@link ViewHolder}.
     *
     * @param parent the {@link ViewGroup} the item view is inflated into
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ApprovalRelokasiAdapter.ViewHolder(inflateView(parent), listener);
    }

    /**
     * One row view; the same instance is rebound to other items as the list scrolls, so all of its
     * view state must come from bind.
     */
    public class ViewHolder extends BaseViewHolder implements TextWatcher, View.OnClickListener, View.OnLongClickListener {

        private final Listener listener;
        /**
         * Item from the last bind; the handlers read and write this object and pass it to the
         * listener.
         */
        private RelocationDetail item;
        @BindView(R.id.tv_nama_lokasi)
        TextView tv_nama_lokasi;
        @BindView(R.id.tv_alamat_lokasi)
        TextView tv_alamat_lokasi;
        @BindView(R.id.status)
        CheckBox status;
        @BindView(R.id.bottommenu)
        RelativeLayout bottommenu;
        @BindView(R.id.alasan)
        EditText alasan;
        @BindView(R.id.btn_submit)
        TextView btn_submit;
        @BindView(R.id.btn_edit)
        TextView btn_edit;
        @BindView(R.id.status_ditolak)
        RelativeLayout status_ditolak;
        @BindView(R.id.address_menu)
        LinearLayout address_menu;


        public ViewHolder(View view, Listener listener) {
            super(view);
            this.listener = listener;
            ButterKnife.bind(this, view);
            status.setOnClickListener(this);
            btn_submit.setOnClickListener(this);
            btn_edit.setOnClickListener(this);
            address_menu.setOnClickListener(this);
            status_ditolak.setOnClickListener(this);
            alasan.addTextChangedListener(this);
        }

        @Override
        public <ModelType> void bind(ModelType model) {
            this.item = (RelocationDetail) model;
            tv_nama_lokasi.setText(item.getLocationName());
            tv_alamat_lokasi.setText(item.getDescription());
            // A recycled row shows this item's decision, not the last row's: the box, the reason
            // panel, the stored reason (set without the watcher) and whether it is saved ("sudah").
            boolean rejected = "0".equals(item.getApprovalDetail());
            boolean saved = "sudah".equals(item.getNewLongitude());
            // Any value other than "0", null included, shows the box as checked.
            status.setChecked(!rejected);
            bottommenu.setVisibility(rejected ? View.VISIBLE : View.GONE);
            alasan.removeTextChangedListener(this);
            alasan.setText(item.getNewLatitude());
            alasan.addTextChangedListener(this);
            alasan.setError(null);
            alasan.setEnabled(!saved);
            btn_edit.setVisibility(saved ? View.VISIBLE : View.GONE);
            // Submit shows only for an unsaved rejection that already has a stored reason: "0",
            // "belum" and a stored reason show it, while "sudah" hides it and shows edit instead.
            btn_submit.setVisibility(rejected && !saved && item.getNewLatitude() != null ? View.VISIBLE : View.GONE);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // The trimmed text decides whether the reason is valid, but the untrimmed text is
            // stored: "  abcde " has five trimmed characters, passes, and is saved with its
            // spaces.
            String reason = charSequence.toString().trim();
            if (!reason.isEmpty()) {

                // Five characters is the minimum accepted: "abcd" shows the error and hides both
                // buttons, while "abcde" shows submit.
                if (reason.length() >= 5) {

                    btn_submit.setVisibility(View.VISIBLE);
                    btn_edit.setVisibility(View.GONE);
                    item.setNewLatitude(charSequence.toString());

                } else {

                    btn_submit.setVisibility(View.GONE);
                    btn_edit.setVisibility(View.GONE);
                    alasan.setError("Alasan penolakan harus lebih dari 5 karakter..");

                }

            } else {

                btn_submit.setVisibility(View.GONE);
                btn_edit.setVisibility(View.GONE);
                alasan.requestFocus();
                alasan.setError("Alasan penolakan tidak boleh kosong..");

            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

        @Override
        public void onClick(View view) {

            // A checkbox toggles before its click listener runs, so isChecked already holds the
            // new state.
            if (view == status) {

                if (status.isChecked()) {

                    item.setApprovalDetail("1");
                    bottommenu.setVisibility(View.GONE);
                    btn_edit.setVisibility(View.GONE);
                    // Clearing the text fires the watcher's empty branch, which sets an error; the
                    // setError(null) that follows removes it.
                    alasan.setText("");
                    alasan.setError(null);
                    item.setNewLocationName("");

                } else {

                    // Unchecking marks the row as rejected and unsaved, and opens the reason panel
                    // with the field editable.
                    item.setApprovalDetail("0");
                    item.setNewLocationName("");
                    alasan.setEnabled(true);
                    bottommenu.setVisibility(View.VISIBLE);
                    item.setNewLongitude("belum");

                }
                listener.onSelected(item);

            }

            if (view == btn_submit) {

                // Submit locks the reason only while the panel is open, that is, for a rejection;
                // the listener is told either way.
                if (bottommenu.getVisibility() == View.VISIBLE) {

                    btn_edit.setVisibility(View.VISIBLE);
                    btn_submit.setVisibility(View.GONE);
                    alasan.setEnabled(false);
                    item.setNewLongitude("sudah");
                    item.setNewLocationName("");

                }
                listener.onSelected(item);

            }

            if (view == btn_edit) {

                // Reopens a saved reason for editing and marks the row "belum" again.
                item.setNewLocationName("");
                alasan.setEnabled(true);
                btn_edit.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);
                item.setNewLongitude("belum");
                listener.onSelected(item);

            }

            if (view == address_menu) {

                // Only this action leaves "goToMaps" in newLocationName; the checkbox and edit
                // actions reset it to empty before notifying.
                item.setNewLocationName("goToMaps");
                listener.onSelected(item);

            }

        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }

    }
}
