/*
 * Listener on the transition sequence that sets the video container's scale back to 1 when the
 * sequence finishes, undoing scaleAnimator's enlargement. It resets the transition on cancel.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TransitionScaleListener extends AnimatorListenerAdapter {
    public final NonLiveAdBreakTransitionPlugin plugin;

    public TransitionScaleListener(NonLiveAdBreakTransitionPlugin nonLiveAdBreakTransitionPlugin) {
        this.plugin = nonLiveAdBreakTransitionPlugin;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // With no video container, nothing is restored.
        if (this.plugin.videoContainer != null) {
            this.plugin.videoContainer.setScaleX(1.0f);
            this.plugin.videoContainer.setScaleY(1.0f);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        NonLiveAdBreakTransitionPlugin.resetTransition(this.plugin);
    }
}
