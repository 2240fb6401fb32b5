// Stand-in for DecoView (com.hookedonplay.decoviewlib), written from the app's calls and the
// library's documented API; not the library's code. A plain view of arc series: each series is an
// arc, from the top clockwise, filled in proportion to its position in its range. An event moves
// its series to the event's position after the event's delay, animated over the series' spin
// duration, telling the series' listeners of each step.
package com.hookedonplay.decoviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {
    private final List<SeriesItem> series = new ArrayList<>();
    private final List<Float> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Handler main = new Handler(Looper.getMainLooper());

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int addSeries(SeriesItem item) {
        series.add(item);
        positions.add(item.getInitialValue());
        invalidate();
        return series.size() - 1;
    }

    public void addEvent(DecoEvent event) {
        int index = event.getIndex();
        SeriesItem item = series.get(index);
        main.postDelayed(() -> {
            ValueAnimator animator = ValueAnimator.ofFloat(positions.get(index), event.getEndPosition());
            animator.setDuration(item.getSpinDuration());
            animator.addUpdateListener(a -> {
                float position = (float) a.getAnimatedValue();
                positions.set(index, position);
                for (SeriesItem.SeriesItemListener listener : item.getListeners()) {
                    listener.onSeriesItemAnimationProgress(a.getAnimatedFraction(), position);
                }
                invalidate();
            });
            animator.start();
        }, event.getDelay());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = Math.min(getWidth(), getHeight()) * 0.08f;
        float half = width / 2;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setStrokeWidth(width);
        for (int i = 0; i < series.size(); i++) {
            SeriesItem item = series.get(i);
            float fraction = (positions.get(i) - item.getMinValue()) / (item.getMaxValue() - item.getMinValue());
            paint.setColor(item.getColor());
            canvas.drawArc(bounds, -90f, 360f * Math.max(0f, Math.min(1f, fraction)), false, paint);
        }
    }
}
