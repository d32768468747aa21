/*
 * Bundles an int array with a ValueAnimator in one object whose two references are final.
 */
package app.feed;

import android.animation.ValueAnimator;

public final class AnimatorAndValues {
    public final int[] values;
    public final ValueAnimator animator;

    public AnimatorAndValues(int[] values, ValueAnimator animator) {
        this.values = values;
        this.animator = animator;
    }
}
