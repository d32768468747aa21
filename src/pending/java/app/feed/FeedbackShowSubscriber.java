/*
 * Reverses FeedbackHideSubscriber's dim when a restore event arrives: the four bars return to
 * alpha 1.0 and the remeasure flag is cleared, so later taps on the input post no further restore
 * events. Nothing happens without a view.
 */
package app.feed;

import com.facebook.facecast.display.feedback.LiveFeedbackInputViewContainer;

public final class FeedbackShowSubscriber extends PluginSubscriber {
    public final FeedbackContainerController mController;

    @Override
    public final Class getEventClass() {
        return FeedbackRestoreEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        Object view = ((BaseViewController) this.mController).view;
        if (view != null) {
            LiveFeedbackInputViewContainer requireView = (LiveFeedbackInputViewContainer) view;
            requireView.inputBar.setAlpha(1.0f);
            requireView.commentComposer.setAlpha(1.0f);
            requireView.actionBar.setAlpha(1.0f);
            requireView.reactionsBar.setAlpha(1.0f);
            requireView.needsRemeasure = false;
        }
    }

    public FeedbackShowSubscriber(FeedbackContainerController feedbackContainerController) {
        this.mController = feedbackContainerController;
    }
}
