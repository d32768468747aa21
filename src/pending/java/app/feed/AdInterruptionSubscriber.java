/*
 * Keeps the interactivity overlay controller in step with ad break transitions. On each real
 * change of ad break state it records whether a non-interruptive ad is now playing. When a
 * non-interruptive ad has just ended and the video ad config is enabled, it clears the suppression
 * flag on the current video's ad break. It then recomputes overlay visibility.
 */
package app.feed;

public final class AdInterruptionSubscriber extends EventSubscriber2 {
    public final InteractivityOverlayController owner;

    public AdInterruptionSubscriber(InteractivityOverlayController controller) {
        this.owner = controller;
    }

    @Override
    public final Class getEventClass() {
        // Registers this subscriber only for AdTransition events, which is what lets onEvent cast
        // its argument without a check.
        return AdTransition.class;
    }

    @Override
    public final void onEvent(Event transition) {
        AdTransition transitionEvent = (AdTransition) transition;
        AdBreakState nullableOldState = transitionEvent.inboxSource;
        AdBreakState nullableNewState = transitionEvent.archivedSource;

        // Identical old and new states, including both null, are ignored, so the owner is touched
        // only on an actual transition.
        if (nullableOldState != nullableNewState) {
            this.owner.inNonInterruptiveAd = nullableNewState == AdBreakState.NON_INTERRUPTIVE_AD;

            // Leaving a non-interruptive ad is the only case that tries to lift ad suppression on
            // the current video's ad break.
            if (nullableOldState == AdBreakState.NON_INTERRUPTIVE_AD) {
                InteractivityOverlayController controller = this.owner;
                if (controller.videoId != null) {
                    VideoAdConfig videoAdsConfig = (VideoAdConfig) ServiceLocator2.resolve(3, 16885, controller.injector);
                    if (videoAdsConfig != null && videoAdsConfig.isEnabled()) {
                        InteractivityOverlayController controller2 = this.owner;
                        AdBreak findById = ((AdBreakRepository) ServiceLocator2.resolve(0, 34116, controller2.injector)).findAdBreak(controller2.videoId);
                        // With no ad break stored for this video the method returns early, so
                        // updateVisibility is not called on this path.
                        if (findById == null) {
                            return;
                        }
                        findById.isAdSuppressed = false;
                    }
                }
            }

            // Passes false here, whereas DisplayStateSubscriber passes true for a repeat count of
            // 2.
            InteractivityOverlayController.updateVisibility(this.owner, false);
        }
    }
}
