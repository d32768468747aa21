/*
 * Carries a feedback state captured in FeedbackFetchCallback.onStateUpdate onto the host's
 * handler, and passes it to FeedbackFetchCallback.handleState when run.
 */
package app.feed;

public final class FeedbackFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedback.ui.FetchFeedbackDataHelper$1$1";
    public final FeedbackFetchCallback callback;
    public final FeedbackState2 state;

    public FeedbackFetchRunnable(FeedbackFetchCallback feedbackFetchCallback, FeedbackState2 feedbackState2) {
        this.callback = feedbackFetchCallback;
        this.state = feedbackState2;
    }

    @Override
    public final void run() {
        FeedbackFetchCallback.handleState(this.callback, this.state);
    }
}
