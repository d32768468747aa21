/*
 * Applies each animation frame as the collapsing view's width, scaling the starting width by the
 * animated fraction.
 */
package app.feed;

import android.animation.ValueAnimator;

public final class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VideoBugReporterPlugin plugin;
    public final int width;

    public WidthUpdateListener(VideoBugReporterPlugin plugin, int width) {
        this.plugin = plugin;
        this.width = width;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        // The product is truncated: a width of 300 at 0.5 gives 150, and at 0.333 it gives 99.
        plugin.collapsingView.getLayoutParams().width = (int) (this.width * value);
        // Changing the layout params has no effect until a new layout pass is requested.
        plugin.collapsingView.requestLayout();
        plugin.collapsingView.invalidate();
    }
}
