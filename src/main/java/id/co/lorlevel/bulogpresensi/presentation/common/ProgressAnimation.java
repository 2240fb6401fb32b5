/*
 * An animation whose per-frame hook sets both a progress bar and a text label, so it must be
 * started on some view to run.
 */
package id.co.lorlevel.bulogpresensi.presentation.common;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Moves a progress bar from one value to another, showing the value as a percentage.
 */
public class ProgressAnimation extends Animation {

    private final ProgressBar progressBar;
    private final TextView textView;
    private final float from;
    private final float to;

    public ProgressAnimation(ProgressBar progressBar, TextView textView, float from, float to) {
        this.progressBar = progressBar;
        this.textView = textView;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // A linear blend: going from 20 to 80, an interpolatedTime of 0.5 gives 50. The
        // animation's interpolator decides how time maps to that fraction.
        float value = from + (to - from) * interpolatedTime;
        // The cast truncates, so 49.9 shows as 49 in both the bar and the label.
        progressBar.setProgress((int) value);
        textView.setText((int) value + "%");
    }
}
