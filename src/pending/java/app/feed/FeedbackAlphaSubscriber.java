/*
 * Applies the alpha from a feedback alpha event to the live feedback input view and makes the view
 * visible. Nothing happens when the view is absent or when the feature flags say feedback for the
 * controller's story should stay hidden.
 */
package app.feed;

import android.view.View;

import com.facebook.facecast.display.feedback.LiveFeedbackInputView;

public final class FeedbackAlphaSubscriber extends PluginSubscriber {
    public final LiveFeedbackInputController feedbackPresenter;

    @Override
    public final Class getEventClass() {
        return FeedbackAlphaEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        FeedbackAlphaEvent alphaEvent = (FeedbackAlphaEvent) event;
        LiveFeedbackInputController controller = this.feedbackPresenter;
        View liveFeedbackInputView = (LiveFeedbackInputView) ((BaseViewController) controller).view;
        // The null check comes first, so the flag lookup runs only when a view exists.
        if (liveFeedbackInputView != null && !((FeatureFlags13) ServiceLocator2.get(2, 16984, controller.injector)).shouldHideFeedback(controller.feedbackStory)) {
            liveFeedbackInputView.setAlpha(alphaEvent.alpha);
            // 0 is View.VISIBLE; visibility is changed only when it differs.
            if (liveFeedbackInputView.getVisibility() != 0) {
                liveFeedbackInputView.setVisibility(0);
            }
        }
    }

    public FeedbackAlphaSubscriber(LiveFeedbackInputController liveFeedbackInputController) {
        this.feedbackPresenter = liveFeedbackInputController;
    }
}
