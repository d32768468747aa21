/*
 * Holds a fixed reference to a feedback container controller for later use.
 */
package app.feed;

public final class FeedbackControllerHolder {
    public final FeedbackContainerController mController;

    public FeedbackControllerHolder(FeedbackContainerController feedbackContainerController) {
        this.mController = feedbackContainerController;
    }
}
