/*
 * Handles a reaction click: it records the user interaction, logs the first reaction sent,
 * forwards the reaction to the host callbacks when set, and warms up the player. Its count is the
 * controller's room size.
 */
package app.feed;

public final class FeedbackReactionListener implements ReactionHandler {
    public final FeedbackContainerController mController;

    @Override
    public final void onReactionClicked(int i, boolean z) {
        FeedbackContainerController.onUserInteraction(this.mController);
        ReactionLogger reactionLogger = (ReactionLogger) ServiceLocator2.get(9, 16926, this.mController.mInjector);
        // The flag is set after the check, so reaction_sent is logged only once per logger
        // instance; later clicks skip the log.
        if (!reactionLogger.hasSentReaction) {
            reactionLogger.logEvent("reaction_sent");
        }
        reactionLogger.hasSentReaction = true;
        FeedbackCallbacks feedbackCallbacks = this.mController.mFeedbackCallbacks;
        if (feedbackCallbacks != null) {
            feedbackCallbacks.onReactionSent(i, z);
        }
        ((PlayerWarmup) ServiceLocator2.get(11, 16559, this.mController.mInjector)).warmUp();
    }

    @Override
    public final int getCount() {
        // The cast narrows the controller's room size to an int.
        return (int) this.mController.mRoomSize;
    }

    public FeedbackReactionListener(FeedbackContainerController feedbackContainerController) {
        this.mController = feedbackContainerController;
    }
}
