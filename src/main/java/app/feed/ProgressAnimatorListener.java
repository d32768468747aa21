/*
 * On each animation frame, puts the absolute animated value into the view's trailingOffset and
 * invalidates the view so it redraws.
 */
package app.feed;

import android.animation.ValueAnimator;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedBorderView view;

    public ProgressAnimatorListener(AnimatedBorderView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        // The animator must produce Float values, or this cast throws.
        view.trailingOffset = Math.abs(((Float) animatedValue).floatValue());
        this.view.invalidate();
    }
}
