/*
 * Queued by FeedbackEventRunnable when the cached feedback differs from an update. If the owner
 * still has a result callback when this runs, it reads A57(1) from that update's model.
 */
package app.feed;

public final class FeedbackRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedback.comments.events.manager.FeedbackGraphQLSubscriber$4$1$1";
    public final FeedbackEventRunnable eventRunnable;

    public FeedbackRefreshRunnable(FeedbackEventRunnable feedbackEventRunnable) {
        this.eventRunnable = feedbackEventRunnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FeedbackEventRunnable feedbackEventRunnable = this.eventRunnable;
        if (feedbackEventRunnable.callback.owner.resultCallback != null) {
            feedbackEventRunnable.feedbackModel.A57(1);
        }
    }
}
