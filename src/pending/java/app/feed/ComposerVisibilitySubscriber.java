/*
 * Shows or hides the live feedback composer and its container view according to a video event's
 * state. On ACTIVE it marks the composer shown and enabled, and reapplies the controller's saved
 * visibility unless suppressed. On INACTIVE it disables and hides both. Any other state changes
 * nothing.
 */
package app.feed;

import com.facebook.facecast.display.feedback.LiveFeedbackInputViewContainer;

public final class ComposerVisibilitySubscriber extends PluginSubscriber {
    public final LiveFeedbackInputController feedbackPresenter;

    @Override
    public final Class getEventClass() {
        return VideoEvent3.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // The cast relies on only VideoEvent3 instances arriving, as getEventClass declares.
        if (((VideoEvent3) event).state == Constants.ACTIVE) {
            LiveFeedbackInputController controller = this.feedbackPresenter;
            // Restores the saved visibility unless suppressed, then shows the container view (0 is
            // View.VISIBLE).
            controller.composerShown = true;
            controller.setComposerEnabled(true);
            if (!controller.suppressed) {
                controller.applyVisibility(controller.savedVisibility);
            }
            // The container controller comes from the service locator through the presenter's
            // injector, and its view may be null, in which case only the composer changes.
            Object view = ((BaseViewController) (FeedbackContainerController) ServiceLocator2.get(0, 34334, this.feedbackPresenter.injector)).view;
            if (view != null) {
                ((LiveFeedbackInputViewContainer) view).setVisibility(0);
            }
        } else if (((VideoEvent3) event).state == Constants.INACTIVE) {
            // Disables the composer and hides both it and the container with View.GONE (8).
            this.feedbackPresenter.setComposerEnabled(false);
            this.feedbackPresenter.setViewVisibility(8);
            Object view = ((BaseViewController) (FeedbackContainerController) ServiceLocator2.get(0, 34334, this.feedbackPresenter.injector)).view;
            if (view != null) {
                ((LiveFeedbackInputViewContainer) view).setVisibility(8);
            }
        }
    }

    public ComposerVisibilitySubscriber(LiveFeedbackInputController liveFeedbackInputController) {
        this.feedbackPresenter = liveFeedbackInputController;
    }
}
