/*
 * Passes a loaded story position to the listener's onStoryLoaded. A null position or a failure
 * produces no call, so the listener hears nothing in those cases.
 */
package app.feed;

public final class FeedbackStoryCallback implements ResultCallback8 {
    public final CastEventListener feedbackListener;

    public FeedbackStoryCallback(CastEventListener feedbackListener) {
        this.feedbackListener = feedbackListener;
    }

    @Override
    public final void onSuccess(Object storyPosition) {
        StoryPosition storyPosition2 = (StoryPosition) storyPosition;
        if (storyPosition2 != null) {
            this.feedbackListener.onStoryLoaded(storyPosition2);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // ignore
    }
}
