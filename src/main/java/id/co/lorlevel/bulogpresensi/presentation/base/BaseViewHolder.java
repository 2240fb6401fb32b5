package id.co.lorlevel.bulogpresensi.presentation.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row of a BaseRecyclerAdapter; bind shows one item.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract <ModelType> void bind(ModelType model);
}
