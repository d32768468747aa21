/*
 * Shrinks the plugin's collapsing view from its current width to zero over 200 ms, but only while
 * the view is visible.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.view.View;

public final class CollapseWidthRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.VideoBugReporterPlugin$2";
    public final VideoBugReporterPlugin plugin;

    public CollapseWidthRunnable(VideoBugReporterPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        if (plugin.collapsingView.getVisibility() == View.VISIBLE) {
            // The width is read once at start, and each frame scales this fixed value instead of
            // the shrinking live width.
            int currentWidth = plugin.collapsingView.getWidth();
            // The animated value runs from 1 to 0 and serves as the fraction of the starting
            // width.
            ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
            animator.setDuration(200L);
            animator.addUpdateListener(new WidthUpdateListener(plugin, currentWidth));
            animator.start();
        }
    }
}
