/*
 * Handles a fullscreen transition event for a feed story: it logs the story action, seeks the
 * inline player to the event's position when a gatekeeper check passes, and asks an eligibility
 * checker whether the inline player handles the event. If not, it falls back to starting inline
 * autoplay through the PlaybackListener4. User-triggered events finally mark both the options and
 * the session as BY_USER. Services are fetched on each call through ServiceLocator2 lookups on a
 * ScopedProvider2.
 */
package app.feed;

public final class AutoplayTransitionListener implements FullscreenListener {
    public final PlaybackListener4 autoplayUpdater;
    public ScopedProvider2 injector;
    public final PlaybackCallbacks playbackCallbacks;
    public final StoryHolder feedUnitHolder;

    public AutoplayTransitionListener(InjectorContext injectorContext, StoryHolder storyHolder, PlaybackCallbacks playbackCallbacks, PlaybackListener4 playbackListener4) {
        this.injector = new ScopedProvider2(3, injectorContext);
        this.playbackCallbacks = playbackCallbacks;
        this.autoplayUpdater = playbackListener4;
        this.feedUnitHolder = storyHolder;
    }

    @Override // app.feed.FullscreenListener
    public final void onTransition(PlaybackEvent playbackEvent) {
        ((UnconnectedStoryLinkLogger) ServiceLocator2.get(0, 33993, this.injector)).logUnconnectedStoryAction(this.feedUnitHolder);
        // The seek happens only for fullscreen or user-triggered events, only when the gatekeeper
        // check passes, and only if the slot currently has a player holder.
        if (playbackEvent.fullscreen || playbackEvent.userTriggered) {
            ScopedProvider2 scopedProvider2 = this.injector;
            if (((GatekeeperStore) ServiceLocator2.get(0, 41690, ((GatekeeperProvider) ServiceLocator2.get(2, 33879, scopedProvider2)).gatekeepers)).isEnabled(283858683693789L)) {
                PlayerHolder2 playerHolder = this.playbackCallbacks.playerSlot.getPlayerHolder();
                if (playerHolder != null) {
                    playerHolder.getRichVideoPlayer().playFrom(playbackEvent.playbackPosition, PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
                }
            }
        }
        PlayerHolder2 playerHolder2 = this.playbackCallbacks.playerSlot.getPlayerHolder();
        boolean handled;
        // Eligibility is checked only when the slot holds a rich video player; with no player the
        // event counts as unhandled and the fallbacks below run.
        if ((playerHolder2 == null ? null : playerHolder2.getRichVideoPlayer()) != null) {
            EligibilityChecker eligibilityChecker = (EligibilityChecker) ServiceLocator2.get(1, 33999, this.injector);
            StoryHolder resolvedHolder = AttachmentConverter.resolve(this.feedUnitHolder);
            PlayerHolder2 currentHolder = this.playbackCallbacks.playerSlot.getPlayerHolder();
            handled = eligibilityChecker.isEligible(playbackEvent, resolvedHolder, currentHolder == null ? null : currentHolder.getRichVideoPlayer());
        } else {
            handled = false;
        }
        if (!handled) {
            // Fallback order: a user-triggered event on an eligible attachment starts inline
            // playback first; otherwise an inline request, or one already recorded in
            // inlineHandled, does.
            if (playbackEvent.userTriggered && AttachmentHelper.isEligibleAttachment(this.playbackCallbacks.attachment)) {
                this.autoplayUpdater.startInline(this.feedUnitHolder);
            } else if (playbackEvent.inlineRequested || ((PlaybackInfo2) this.playbackCallbacks.playerSlot).inlineHandled) {
                ((PlaybackInfo2) this.playbackCallbacks.playerSlot).inlineHandled = true;
                // Setting inlineHandled before starting keeps the flag set, so later events for
                // this slot also start inline playback even without inlineRequested.
                this.autoplayUpdater.startInline(this.feedUnitHolder);
            }
        }
        if (playbackEvent.userTriggered) {
            PlaybackCallbacks playbackCallbacks = this.playbackCallbacks;
            // The chained assignment stores BY_USER in options.originalPlayReason and passes the
            // same value to the session's playback info.
            playbackCallbacks.sessionState.playbackInfo.setPlaybackState(playbackCallbacks.options.originalPlayReason = PlaybackReason.BY_USER);
        }
    }
}
