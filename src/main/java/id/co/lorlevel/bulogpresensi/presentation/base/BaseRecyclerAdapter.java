package id.co.lorlevel.bulogpresensi.presentation.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of items, one BaseViewHolder row each, inflated from the adapter's @Layout.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Told which item a row's click selected.
     */
    public interface Listener {
        void onSelected(Object item);
    }

    private final List<Object> items = new ArrayList<>();

    /**
     * Replaces the shown items, or appends to them when replace is false.
     */
    public void setItems(List<?> items, boolean replace) {
        if (replace) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    protected View inflateView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(getClass().getAnnotation(Layout.class).layoutRes(), parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
