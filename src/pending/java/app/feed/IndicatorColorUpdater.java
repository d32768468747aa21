/*
 * On each animation frame it casts the animator's current value to Integer, passes it to setColor
 * on the indicator's A0K member and invalidates the indicator so it redraws; the animator must
 * therefore produce Integer values.
 */
package app.feed;

import android.animation.ValueAnimator;

import com.facebook.widget.viewpageindicator.HScrollCirclePageIndicator;

public final class IndicatorColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final HScrollCirclePageIndicator indicator;

    public IndicatorColorUpdater(HScrollCirclePageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        this.indicator.A0K.setColor(((Integer) animator.getAnimatedValue()).intValue());
        this.indicator.invalidate();
    }
}
