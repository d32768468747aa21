/*
 * Copies the absolute animated value into the view's animatedLength, which moves both ends of the
 * drawn segment. It does not invalidate, so the change appears on the next redraw that something
 * else requests.
 */
package app.feed;

import android.animation.ValueAnimator;

public final class LengthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedBorderView view;

    public LengthUpdateListener(AnimatedBorderView animatedBorderView) {
        this.view = animatedBorderView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.animatedLength = Math.abs(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
