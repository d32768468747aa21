package app.feed;

import android.animation.ValueAnimator;

/** Moves the inchworm's tail: the collapse animator's value becomes the border view's base offset. */
public final class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedBorderView view;

    public CollapseUpdateListener(AnimatedBorderView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.baseOffset = Math.abs(((Float) valueAnimator.getAnimatedValue()).floatValue());
        view.invalidate();
    }
}
