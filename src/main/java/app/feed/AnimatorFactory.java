package app.feed;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

/** Makes the animators of a ZoomableController: from 0 to 1 over a duration, easing out. */
public final class AnimatorFactory {
    public final AnimationClock clock;

    public AnimatorFactory(AnimationClock clock) {
        this.clock = clock;
    }

    public ValueAnimator create(long durationMs) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }
}
