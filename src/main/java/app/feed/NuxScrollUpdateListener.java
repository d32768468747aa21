/*
 * Drives a horizontal scroll view from a running integer animator. On each frame it smooth-scrolls
 * to the animator's current value as the x offset and keeps y at 0.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.widget.HorizontalScrollView;

public final class NuxScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollHelper helper;
    public final HorizontalScrollView scrollView;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be an Integer, as ValueAnimator.ofInt produces; any other value
        // type fails the cast.
        this.scrollView.smoothScrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
    }

    public NuxScrollUpdateListener(ScrollHelper scrollHelper, HorizontalScrollView horizontalScrollView) {
        this.helper = scrollHelper;
        this.scrollView = horizontalScrollView;
    }
}
