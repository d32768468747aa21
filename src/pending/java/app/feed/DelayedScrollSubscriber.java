/*
 * On each scroll reset event, posts a ScrollToStartRunnable to the injected handler to run 5000 ms
 * later, which scrolls the feedback container back to its start. This method cancels no earlier
 * post.
 */
package app.feed;

import android.os.Handler;

public final class DelayedScrollSubscriber extends PluginSubscriber {
    public final FeedbackContainerController mController;

    @Override
    public final Class getEventClass() {
        return ScrollResetEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        ((Handler) ServiceLocator2.get(3, 8286, mController.mInjector)).postDelayed(new ScrollToStartRunnable(mController), 5000);
    }

    public DelayedScrollSubscriber(FeedbackContainerController feedbackContainerController) {
        this.mController = feedbackContainerController;
    }
}
