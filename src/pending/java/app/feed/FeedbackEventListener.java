/*
 * Callback that receives a FeedbackUpdate when feedback changes.
 */
package app.feed;

public interface FeedbackEventListener {
    void onFeedbackChanged(FeedbackUpdate feedbackUpdate);
}
