/*
 * Copies the absolute animated value into the view's animatedOffset, which moves the start of the
 * drawn segment. It then invalidates, so onDraw runs on every animation frame.
 */
package app.feed;

import android.animation.ValueAnimator;

public final class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedBorderView view;

    public OffsetUpdateListener(AnimatedBorderView animatedBorderView) {
        this.view = animatedBorderView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.animatedOffset = Math.abs(((Float) valueAnimator.getAnimatedValue()).floatValue());
        this.view.invalidate();
    }
}
