/*
 * Relays activity resume and pause to the ad break controller held by the plugin, and does nothing
 * while that controller is null. Both callbacks resume or pause the ad break manager only when an
 * ad break is in progress. Pausing can also end or adjust the current break, and then schedules a
 * check.
 */
package app.feed;

import android.app.Activity;

public final class ShowreelActivityLifecycle extends ActivityLifecycleAdapter2 {
    public final DeferredCtaPlugin plugin;

    public ShowreelActivityLifecycle(DeferredCtaPlugin showreelNativeVisualDebuggerController) {
        this.plugin = showreelNativeVisualDebuggerController;
    }

    @Override
    public final void onResumed(Activity activity) {
        AdBreakController adBreakController = this.plugin.adBreakController;
        if (adBreakController != null) {
            if (!AdBreakState.isAdBreakStateNone(adBreakController.adBreakManager.adBreakSession.adBreakState)) {
                adBreakController.adBreakManager.onAdResume(adBreakController.playbackContext);
            }
            // On resume, every pending callback and message on the controller's handler is dropped
            // unless the video ad config asks to keep them.
            if (!((VideoAdConfig) ServiceLocator2.get(13, 16885, adBreakController.USE_CASE_SCOPE)).shouldKeepCallbacks()) {
                adBreakController.handler.removeCallbacksAndMessages(null);
            }
            for (Object adBreak : adBreakController.adBreaks) {
            }
        }
    }

    @Override
    public final void onPaused(Activity activity) {
        AdBreakController adBreakController = this.plugin.adBreakController;
        if (adBreakController != null) {
            if (!AdBreakState.isAdBreakStateNone(adBreakController.adBreakManager.adBreakSession.adBreakState)) {
                adBreakController.adBreakManager.onAdPause(adBreakController.playbackContext);
            }
            // Leaving the activity during a post-click experience ends the break with the
            // call-to-action reason.
            if (adBreakController.adBreakManager.getAdBreakState() == AdBreakState.POST_CLICK_TO_EXPERIENCE) {
                adBreakController.adBreakManager.endAdBreak(CommercialBreakEndReason.CALL_TO_ACTION_BUTTON_CLICKS);
            }
            // The state is read again here because endAdBreak above may already have changed it.
            if (adBreakController.adBreakManager.getAdBreakState() == AdBreakState.NON_INTERRUPTIVE_AD) {
                AdBreakController.resumeNonInterruptiveAd(adBreakController);
            }
            for (Object adBreak : adBreakController.adBreaks) {
            }
            // A check is scheduled on every pause, whatever state the break is in.
            AdBreakController.scheduleCheck(adBreakController);
        }
    }
}
