/*
 * A tap on the feedback input, while the input is active and the container is still dimmed, posts
 * a FeedbackRestoreEvent on the event bus. FeedbackShowSubscriber handles that event by restoring
 * full opacity.
 */
package app.feed;

import android.view.View;

import com.facebook.facecast.display.feedback.LiveFeedbackInputViewContainer;

public final class FeedbackInputClickListener implements View.OnClickListener {
    public final FeedbackContainerController mController;

    @Override
    public final void onClick(View view) {
        // The view is cast and its flag read only after isInputActive passes.
        if (this.mController.isInputActive() && ((LiveFeedbackInputViewContainer) ((BaseViewController) this.mController).view).needsRemeasure) {
            ((EventBus5) ServiceLocator2.get(0, 16932, this.mController.mInjector)).post(new FeedbackRestoreEvent());
        }
    }

    public FeedbackInputClickListener(FeedbackContainerController feedbackContainerController) {
        this.mController = feedbackContainerController;
    }
}
