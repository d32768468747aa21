/*
 * On a feedback-open event, marks feedback as open on the container controller and then has it
 * refresh its view state.
 */
package app.feed;

public final class FeedbackFlagSubscriber extends PluginSubscriber {
    public final FeedbackContainerController mController;

    @Override
    public final Class getEventClass() {
        return FeedbackOpenEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // Set before updateViewState so the refresh sees the open state.
        this.mController.mFeedbackOpen = true;
        FeedbackContainerController.updateViewState(this.mController);
    }

    public FeedbackFlagSubscriber(FeedbackContainerController feedbackContainerController) {
        this.mController = feedbackContainerController;
    }
}
