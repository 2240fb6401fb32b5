// Stand-in for DecoView's SeriesItem (com.hookedonplay.decoviewlib), written from the app's calls
// and the library's documented API; not the library's code: one arc of a DecoView, with its colour,
// range, starting value, spin duration and listeners.
package com.hookedonplay.decoviewlib.charts;

import java.util.ArrayList;
import java.util.List;

public class SeriesItem {
    private final int color;
    private final float minValue;
    private final float maxValue;
    private final float initialValue;
    private final long spinDuration;
    private final List<SeriesItemListener> listeners = new ArrayList<>();

    private SeriesItem(Builder builder) {
        color = builder.color;
        minValue = builder.minValue;
        maxValue = builder.maxValue;
        initialValue = builder.initialValue;
        spinDuration = builder.spinDuration;
    }

    public interface SeriesItemListener {
        void onSeriesItemAnimationProgress(float percentComplete, float currentPosition);

        void onSeriesItemDisplayProgress(float percentComplete);
    }

    public void addArcSeriesItemListener(SeriesItemListener listener) {
        listeners.add(listener);
    }

    /** The listeners added, for the DecoView that animates this series. */
    public List<SeriesItemListener> getListeners() {
        return listeners;
    }

    public int getColor() {
        return color;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getInitialValue() {
        return initialValue;
    }

    public long getSpinDuration() {
        return spinDuration;
    }

    /**
     * This Builder sets only a colour, a range and a spin duration. The library's
     * SeriesItem.Builder also sets line width, inset and other styling. Here the stub DecoView
     * fixes the arc's width itself, at 8% of its smaller side.
     */
    public static class Builder {
        private final int color;
        private float minValue = 0f;
        private float maxValue = 100f;
        private float initialValue = 0f;
        private long spinDuration = 5000L;

        public Builder(int color) {
            this.color = color;
        }

        public Builder setRange(float minValue, float maxValue, float initialValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.initialValue = initialValue;
            return this;
        }

        public Builder setSpinDuration(long spinDuration) {
            this.spinDuration = spinDuration;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
