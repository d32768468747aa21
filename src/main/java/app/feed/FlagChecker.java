package app.feed;

import android.animation.ValueAnimator;

/** Whether the device runs with animations turned off (its animator duration scale is 0). */
public final class FlagChecker {
    private FlagChecker() {
    }

    public static boolean isEnabled() {
        return !ValueAnimator.areAnimatorsEnabled();
    }
}
