/*
 * Reloads the given feed controller when a list result arrives.
 */
package app.feed;

import java.util.List;

public final class FeedRefreshListener implements ListResultCallback {
    public final FeedController feedController;

    public FeedRefreshListener(FeedController feedController) {
        this.feedController = feedController;
    }

    /**
     * Reloads whatever the list holds, even an empty one. onCancel does nothing, leaving the feed
     * as it is.
     */
    @Override
    public final void onResult(List list) {
        FeedController.reload(this.feedController);
    }

    @Override
    public final void onCancel() {
    }
}
