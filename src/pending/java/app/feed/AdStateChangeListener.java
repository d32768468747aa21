/*
 * Reacts to player callbacks for a ChannelFeedView by switching its feed controller inactive, both
 * on a pause and on a fixed set of ad state transitions while a video is active. The view's ad
 * tracker is given every new state before any of that filtering happens.
 */
package app.feed;

public final class AdStateChangeListener implements PlayerState3 {

    public final ChannelFeedView owner;

    public AdStateChangeListener(
            ChannelFeedView clientVideoCoreLogger) {
        this.owner = clientVideoCoreLogger;
    }

    @Override
    public final void onPlaybackPaused(boolean paused) {
        if (paused) {
            ChannelFeedLithoController.setActive(this.owner.feedController, false);
        }
    }

    @Override
    public final void onAdStateChanged(AdState previousState, AdState newState) {
        ChannelFeedView channelFeedView = this.owner;
        // Runs before the change and active-video checks, so the tracker also sees repeated states
        // and states that arrive with no active video.
        channelFeedView.adStateTracker.update(newState);
        if (previousState != newState && channelFeedView.activeVideo != null) {
            boolean adBreakStateTransitionInProgress = previousState == AdState.TRANSITION && newState == AdState.AD_BREAK;
            boolean leftAdBreak = newState == AdState.AD_BREAK_NONE && !AdState.isAdBreakStateNone(previousState);
            boolean hidAdBreak = newState == AdState.POST_HIDE_AD && previousState == AdState.AD_BREAK;
            boolean startedNonInterruptiveAd = newState == AdState.NON_INTERRUPTIVE_AD && previousState == AdState.AD_BREAK_NONE;
            boolean hidNonInterruptiveAd = newState == AdState.POST_HIDE_AD && previousState == AdState.NON_INTERRUPTIVE_AD;
            boolean creatorMessageToAdBreak = newState == AdState.AD_BREAK && previousState == AdState.CREATOR_MESSAGE;
            AdState creatorMessage = AdState.CREATOR_MESSAGE;
            boolean enteredCreatorMessage = newState == creatorMessage && previousState != creatorMessage;
            // Example: TRANSITION to AD_BREAK matches the first case and deactivates the
            // controller, while AD_BREAK to NON_INTERRUPTIVE_AD matches none of the seven cases
            // and leaves it untouched.
            if (adBreakStateTransitionInProgress || leftAdBreak || hidAdBreak || startedNonInterruptiveAd
                    || hidNonInterruptiveAd || creatorMessageToAdBreak || enteredCreatorMessage) {
                ChannelFeedLithoController.setActive(channelFeedView.feedController, false);
            }
        }
    }
}
