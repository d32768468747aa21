/*
 * Marks the animator expanded and posts its expandRunnable on the animator's handler to run after
 * five seconds, then requests a component state update if the renderer still has a scope.
 */
package app.feed;

public final class LabelExpandRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.attachments.components.label.AttachmentLabelComponentSpec$AnimationState$2";
    public final ExpandCollapseAnimator state;

    public LabelExpandRunnable(ExpandCollapseAnimator state) {
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.state.isExpanded = true;
        ExpandCollapseAnimator animator = this.state;
        animator.handler.postDelayed(animator.expandRunnable, 5000L);
        ComponentStateContext renderer = this.state.renderer;
        // With no component scope the state update is skipped, but the flag and the delayed
        // runnable are already set.
        if (renderer.componentScope != null) {
            renderer.updateState(new StateUpdate(0), "updateState:AttachmentLabelComponent.toggleTextExpandedState");
        }
    }
}
