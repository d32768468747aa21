/*
 * Delayed step posted by DelayedFadeListener that fades the transition text out during mid-roll
 * breaks.
 */
package app.feed;

import android.animation.ObjectAnimator;
import android.view.View;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;

public final class MidRollFadeInRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.plugins.NonLiveAdBreakTransitionPlugin$1$1";
    public final DelayedFadeListener listener;

    public MidRollFadeInRunnable(DelayedFadeListener delayedFadeListener) {
        this.listener = delayedFadeListener;
    }

    @Override
    public final void run() {
        NonLiveAdBreakTransitionPlugin plugin = this.listener.plugin;
        // Acts only when the mid-roll fade config is on and the state machine reports MID_ROLL;
        // otherwise the run does nothing.
        if (((VideoAdConfig) ServiceLocator2.get(5, 16885, plugin.scopedProvider)).isMidRollFadeEnabled() && plugin.adBreakStateMachine != null && plugin.adBreakStateMachine.getPlacement() == GraphQLInstreamPlacement.MID_ROLL) {
            // Overwrites plugin.textAnimator, so that field now holds this fade-out instead of the
            // entrance animator. Alpha goes from 1 to 0 over the TRANSITION_FADE_OUT duration.
            plugin.textAnimator = ObjectAnimator.ofFloat(plugin.transitionTextView, View.ALPHA, new float[]{1.0f, 0.0f});
            plugin.textAnimator.setDuration(AnimationDurations.get(Constants.TRANSITION_FADE_OUT));
            plugin.textAnimator.start();
        }
    }
}
