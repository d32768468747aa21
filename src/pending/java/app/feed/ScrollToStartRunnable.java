/*
 * Smoothly scrolls the feedback container's parent back to x=0, but only when that parent is a
 * HorizontalScrollView; DelayedScrollSubscriber posts this runnable after a scroll reset.
 */
package app.feed;

import android.widget.HorizontalScrollView;

import com.facebook.facecast.display.feedback.LiveFeedbackInputViewContainer;

public final class ScrollToStartRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.feedback.LiveFeedbackInputContainerController$8";
    public final FeedbackContainerController mController;

    @Override
    public final void run() {
        BaseViewController feedbackContainerController = this.mController;
        // The controller's view is used without a null check, so a view must be present when this
        // runs.
        if (((LiveFeedbackInputViewContainer) feedbackContainerController.view).getParent() instanceof HorizontalScrollView) {
            ((HorizontalScrollView) ((LiveFeedbackInputViewContainer) feedbackContainerController.view).getParent()).smoothScrollTo(0, 0);
        }
    }

    public ScrollToStartRunnable(FeedbackContainerController feedbackContainerController) {
        this.mController = feedbackContainerController;
    }
}
