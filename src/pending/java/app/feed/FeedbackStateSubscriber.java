/*
 * When a comment flyout event arrives, switches the live event comment controller to the ACTIVE
 * state; the event's own data is not read.
 */
package app.feed;

public final class FeedbackStateSubscriber extends PluginSubscriber {
    public final FeedbackContainerController mController;

    @Override
    public final Class getEventClass() {
        return CommentFlyoutEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        ((LiveEventCommentController) ServiceLocator2.get(4, 34256, this.mController.mInjector)).updateState(Constants.ACTIVE);
    }

    public FeedbackStateSubscriber(FeedbackContainerController feedbackContainerController) {
        this.mController = feedbackContainerController;
    }
}
