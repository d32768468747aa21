/*
 * Calls resetTransition on the plugin whether the animation ends normally or is cancelled, so the
 * transition state is cleared either way once the animation stops.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ResetAnimationListener extends AnimatorListenerAdapter {
    public final NonLiveAdBreakTransitionPlugin plugin;

    public ResetAnimationListener(NonLiveAdBreakTransitionPlugin nonLiveAdBreakTransitionPlugin) {
        this.plugin = nonLiveAdBreakTransitionPlugin;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        NonLiveAdBreakTransitionPlugin.resetTransition(this.plugin);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        NonLiveAdBreakTransitionPlugin.resetTransition(this.plugin);
    }
}
