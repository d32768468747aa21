/*
 * When run, scrolls the live feedback input view fully in one direction: the reaction direction if
 * built with true, otherwise the composer direction. The direction is computed from the view when
 * the runnable runs, not when it is built.
 */
package app.feed;

import com.facebook.facecast.display.feedback.LiveFeedbackInputView;

public final class FullScrollRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.feedback.LiveFeedbackInputView$1";
    public final LiveFeedbackInputView feedbackView;
    public final boolean useReactionDirection;

    @Override
    public final void run() {
        LiveFeedbackInputView view = this.feedbackView;
        view.fullScroll(this.useReactionDirection ? LiveFeedbackInputView.getReactionDirection(view)
                : LiveFeedbackInputView.getComposerDirection(view));
    }

    public FullScrollRunnable(LiveFeedbackInputView liveFeedbackInputView, boolean z) {
        this.feedbackView = liveFeedbackInputView;
        this.useReactionDirection = z;
    }
}
