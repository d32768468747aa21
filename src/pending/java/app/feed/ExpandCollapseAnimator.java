/*
 * State for an expand/collapse animation: two shared animation specs built from the EXPAND and
 * COLLAPSE durations, the given component context and handler, two runnables bound to this
 * instance, and an isExpanded flag that starts false.
 */
package app.feed;

import android.os.Handler;

public final class ExpandCollapseAnimator {
    public static final AnimationSpec expandAnimation = PropsSpec.create(AnimationDurations.get(ComponentTypes.EXPAND), AnimationType.EXPAND_COLLAPSE_IN.value);
    public static final AnimationSpec collapseAnimation = PropsSpec.create(AnimationDurations.get(ComponentTypes.COLLAPSE), AnimationType.EXPAND_COLLAPSE_OUT.value);
    public final ComponentContext renderer;
    public final Handler handler;
    public final Runnable expandRunnable;
    public final Runnable collapseRunnable;
    public boolean isExpanded;

    public ExpandCollapseAnimator(final ComponentContext c, final Handler handler) {
        this.isExpanded = false;
        this.renderer = c;
        this.handler = handler;
        this.expandRunnable = new AnimatorExpandRunnable(this);
        this.collapseRunnable = new LabelExpandRunnable(this);
    }
}
