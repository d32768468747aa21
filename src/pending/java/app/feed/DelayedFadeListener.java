/*
 * When an animation ends, schedules MidRollFadeInRunnable after a computed delay; when it is
 * cancelled, resets the plugin's transition instead.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

public final class DelayedFadeListener extends AnimatorListenerAdapter {
    public final NonLiveAdBreakTransitionPlugin plugin;

    public DelayedFadeListener(NonLiveAdBreakTransitionPlugin nonLiveAdBreakTransitionPlugin) {
        this.plugin = nonLiveAdBreakTransitionPlugin;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The delay is 2000 ms minus the fade-in and fade-out durations minus 900 ms; for example,
        // with both fades at 300 ms it is 500 ms. The no-argument Handler posts to the calling
        // thread's looper.
        new Handler().postDelayed(new MidRollFadeInRunnable(this), 2000 - AnimationDurations.get(Constants.TRANSITION_FADE_IN) - AnimationDurations.get(Constants.TRANSITION_FADE_OUT) - 600 - 300);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        NonLiveAdBreakTransitionPlugin.resetTransition(this.plugin);
    }
}
