/*
 * Handles a fullscreen transition event for a feed video. It updates the autoplay manager and the
 * slot's position, seeks the inline player when a gatekeeper check passes, logs the story action,
 * then resumes playback in one of three ways. If a VideoPlayer is registered for the manager's
 * current video, that player resumes when eligible; otherwise an eligible inline rich player is
 * relaunched through PlayerLauncher, and failing that inline autoplay is started through the
 * PlaybackListener4. User-triggered events end by marking the play reason BY_USER.
 */
package app.feed;

import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.video.player.RichVideoPlayer;
import com.google.common.base.Preconditions;

public final class FullscreenTransitionListener implements FullscreenListener {
    public final PlaybackListener4 autoplayUpdater;
    public ScopedProvider2 injector;
    public final PlaybackCallbacks playbackCallbacks;
    public final StoryHolder feedUnitHolder;

    public FullscreenTransitionListener(InjectorContext injectorContext, StoryHolder storyHolder, PlaybackCallbacks playbackCallbacks, PlaybackListener4 playbackListener4) {
        this.injector = new ScopedProvider2(6, injectorContext);
        this.playbackCallbacks = playbackCallbacks;
        this.autoplayUpdater = playbackListener4;
        this.feedUnitHolder = storyHolder;
    }

    @Override // app.feed.FullscreenListener
    public final void onTransition(PlaybackEvent playbackEvent) {
        // The event's flags and position are recorded before any playback decision, so they are
        // stored even when nothing resumes.
        this.playbackCallbacks.autoplayManager.updateState(playbackEvent.userTriggered, playbackEvent.fullscreen);
        this.playbackCallbacks.playerSlot.setPlaybackPosition(playbackEvent.playbackPosition);
        if (playbackEvent.fullscreen || playbackEvent.userTriggered) {
            ScopedProvider2 scopedProvider2 = this.injector;
            // Same gatekeeper check as in AutoplayTransitionListener, but this seek keeps the
            // event's own play reason instead of BY_INLINE_FULLSCREEN_TRANSITION.
            if (((GatekeeperStore) ServiceLocator2.get(0, 41690, ((GatekeeperProvider) ServiceLocator2.get(3, 33879, scopedProvider2)).gatekeepers)).isEnabled(283858683693789L)) {
                PlayerHolder2 playerHolder = this.playbackCallbacks.playerSlot.getPlayerHolder();
                if (playerHolder != null) {
                    playerHolder.getRichVideoPlayer().playFrom(playbackEvent.playbackPosition, playbackEvent.playReason);
                }
            }
        }
        ((UnconnectedStoryLinkLogger) ServiceLocator2.get(1, 33993, this.injector)).logUnconnectedStoryAction(this.feedUnitHolder);
        AutoplayStateManager autoplayStateManager2 = this.playbackCallbacks.autoplayManager;
        VideoPlayer videoPlayer = null;
        // The registry is queried only when the manager has both a current video id and a
        // dataLimitHolder; otherwise videoPlayer stays null and the inline-player path runs.
        if (autoplayStateManager2.getCurrentVideoId() != null && autoplayStateManager2.dataLimitHolder != null) {
            videoPlayer = ((VideoPlayerRegistry) ServiceLocator2.get(5, 16897, this.injector)).getChannelData(autoplayStateManager2.getCurrentVideoId(), autoplayStateManager2.dataLimitHolder);
        }
        // When a registered player exists but the event is not eligible for it, nothing resumes
        // and the inline fallbacks in the else branch are skipped.
        if (videoPlayer != null) {
            if (((EligibilityChecker) ServiceLocator2.get(2, 33999, this.injector)).isEligible(playbackEvent, AttachmentConverter.resolve(this.feedUnitHolder), videoPlayer.player)) {
                // PlayOptions combines the playback position with the event's last start position
                // as given; only its value is passed, and the reason is also recorded through
                // updateReason.
                videoPlayer.playFrom(new PlayOptions(playbackEvent.playbackPosition, playbackEvent.lastStartPosition).value, playbackEvent.playReason);
                videoPlayer.updateReason(playbackEvent.playReason);
            }
        } else {
            PlayerHolder2 playerHolder2 = this.playbackCallbacks.playerSlot.getPlayerHolder();
            boolean eligible;
            // As in AutoplayTransitionListener, eligibility is checked only when the slot holds a
            // rich video player.
            if ((playerHolder2 == null ? null : playerHolder2.getRichVideoPlayer()) != null) {
                EligibilityChecker eligibilityChecker = (EligibilityChecker) ServiceLocator2.get(2, 33999, this.injector);
                StoryHolder resolvedHolder = AttachmentConverter.resolve(this.feedUnitHolder);
                PlayerHolder2 currentHolder = this.playbackCallbacks.playerSlot.getPlayerHolder();
                eligible = eligibilityChecker.isEligible(playbackEvent, resolvedHolder, currentHolder == null ? null : currentHolder.getRichVideoPlayer());
            } else {
                eligible = false;
            }
            if (eligible) {
                PlaybackCallbacks callbacks = this.playbackCallbacks;
                PlayerHolder2 slotHolder = callbacks.playerSlot.getPlayerHolder();
                RichVideoPlayer richVideoPlayer = slotHolder == null ? null : slotHolder.getRichVideoPlayer();
                // checkNotNull throws NullPointerException if the slot has lost its player between
                // the eligibility check and this point.
                Preconditions.checkNotNull(richVideoPlayer);
                // Copies the options' original play reason and channel eligibility onto the player
                // before it is launched.
                richVideoPlayer.setOriginalPlayReason(callbacks.options.originalPlayReason);
                richVideoPlayer.setChannelEligibility(callbacks.options.channelEligibility);
                int i = playbackEvent.lastStartPosition;
                // A last start position below -1 is reported as a soft error with the player's
                // origin label and then clamped; for example -5 becomes -1, while -1 and anything
                // larger pass through unchanged.
                if (i < -1) {
                    PlayerHolder2 playerHolder3 = this.playbackCallbacks.playerSlot.getPlayerHolder();
                    // "unknown" is used as the label when the slot no longer has a player holder.
                    String label = playerHolder3 != null ? playerHolder3.getRichVideoPlayer().getPlayerOrigin().getLabel() : "unknown";
                    ((ErrorReporter2) ServiceLocator2.get(4, 41602, this.injector)).softReport("LegacyFullscreenTransitionListener_invalid_lastStartPosition", "PlayerOrigin: " + label + ", lastStartPosition: " + i);
                    i = -1;
                }
                PlaybackCallbacks playbackCallbacks = this.playbackCallbacks;
                MusicTrackRegistry musicTrackRegistry = (MusicTrackRegistry) ServiceLocator2.get(0, 16573, this.injector);
                PlaybackReason playbackReason = playbackEvent.playReason;
                // Built from the clamped value i, whereas the registered-player branch above uses
                // the event's last start position as given.
                PlayOptions playOptions = new PlayOptions(playbackEvent.playbackPosition, i);
                PlayerHolder2 launchHolder = playbackCallbacks.playerSlot.getPlayerHolder();
                RichVideoPlayer launchPlayer = launchHolder == null ? null : launchHolder.getRichVideoPlayer();
                Preconditions.checkNotNull(launchPlayer);
                PlayerLauncher.launch(launchPlayer, playbackCallbacks.sessionState, playbackCallbacks.options, musicTrackRegistry, playbackReason, playOptions);
            } else if (playbackEvent.userTriggered && AttachmentHelper.isEligibleAttachment(this.playbackCallbacks.attachment)) {
                // Reached only when the inline player is not eligible: a user-triggered event on
                // an eligible attachment starts inline playback.
                this.autoplayUpdater.startInline(this.feedUnitHolder);
            } else if (playbackEvent.inlineRequested || ((PlaybackInfo2) this.playbackCallbacks.playerSlot).inlineHandled) {
                ((PlaybackInfo2) this.playbackCallbacks.playerSlot).inlineHandled = true;
                // Otherwise an inline request, or one already recorded in inlineHandled, starts
                // inline playback; the flag is set first so it stays true for later events.
                this.autoplayUpdater.startInline(this.feedUnitHolder);
            }
        }
        if (playbackEvent.userTriggered) {
            PlaybackCallbacks playbackCallbacks2 = this.playbackCallbacks;
            // Stores BY_USER in options.originalPlayReason and in the session's playback info,
            // replacing whatever reason the playback above used.
            playbackCallbacks2.sessionState.playbackInfo.setPlaybackState(playbackCallbacks2.options.originalPlayReason = PlaybackReason.BY_USER);
        }
    }
}
