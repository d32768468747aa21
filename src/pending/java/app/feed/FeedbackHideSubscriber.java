/*
 * Dims the feedback container when a dim event arrives: the input bar, comment composer, action
 * bar and reactions bar are all set to alpha 0.1, and the container is marked as needing
 * remeasure. Nothing happens while the controller has no view.
 */
package app.feed;

import com.facebook.facecast.display.feedback.LiveFeedbackInputViewContainer;

public final class FeedbackHideSubscriber extends PluginSubscriber {
    public final FeedbackContainerController mController;

    @Override
    public final Class getEventClass() {
        return FeedbackDimEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        Object view = ((BaseViewController) this.mController).view;
        if (view != null) {
            LiveFeedbackInputViewContainer requireView = (LiveFeedbackInputViewContainer) view;
            requireView.inputBar.setAlpha(0.1f);
            requireView.commentComposer.setAlpha(0.1f);
            requireView.actionBar.setAlpha(0.1f);
            requireView.reactionsBar.setAlpha(0.1f);
            // FeedbackInputClickListener reads this flag to decide whether a tap restores the
            // bars; FeedbackShowSubscriber clears it.
            requireView.needsRemeasure = true;
        }
    }

    public FeedbackHideSubscriber(FeedbackContainerController feedbackContainerController) {
        this.mController = feedbackContainerController;
    }
}
