/*
 * Draws a thin divider between RecyclerView rows. getItemOffsets leaves a gap of dividerHeight
 * pixels above every item except the one at adapter position 0. onDrawOver paints the drawable in
 * a strip of that same height, starting at each visible child's bottom edge plus its bottom margin
 * and spanning the list's width inside its horizontal padding.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.util.AlarmTimePicker;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Computed once when the class loads as 1 dp converted to pixels. Offsets and drawing share
     * it, so the painted strip is as tall as the reserved gap.
     */
    private static final int dividerHeight = (int) AlarmTimePicker.dpToPx(1);
    private Drawable divider;

    /**
     * Default divider will be used
     */
    public DividerItemDecoration(Context context) {
        this(context, null);
    }

    /**
     * Custom divider will be used
     */
    public DividerItemDecoration(Context context, Drawable divider) {
        if (divider == null) {
            // A null drawable falls back to the app's divider resource.
            this.divider = ContextCompat.getDrawable(context, R.drawable.divider);
        } else {
            this.divider = divider;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // The first row gets no gap above it, so the list starts without a divider at the top.
        if (pos == 0) {
            return;
        }
        outRect.top = dividerHeight;
    }

    // Draws the divider below every child view
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Only children currently laid out are visited, and the last one also gets a strip drawn
        // below it.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerHeight;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
