/*
 * On a model event it updates the review under the given key, refreshes the list, then scrolls
 * smoothly to that review's row.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StoryInsertScroller extends ModelEventHandler {
    public final ReviewFeedController feedController;
    public final ReviewFeedModel feedModel;
    public final ReviewListRefresher refresher;
    public final ReviewListHost listHost;

    public StoryInsertScroller(ReviewFeedController feedController, ReviewFeedModel feedModel, ReviewListRefresher refresher, ReviewListHost listHost) {
        this.feedController = feedController;
        this.feedModel = feedModel;
        this.refresher = refresher;
        this.listHost = listHost;
    }

    @Override
    public final void onModelEvent(String key, GSTModelShape1S0000000 review) {
        int index = this.feedModel.updateReview(key, review);
        this.refresher.refresh();
        ReviewListHost listHost = this.listHost;
        // The row is the position of the section just after the last adapter item plus the
        // review's index plus one. If that position is 3 and the index is 2, the list scrolls to
        // 6.
        listHost.view.listView.smoothScrollToPosition(listHost.adapter.getPositionForSection(listHost.adapter.getCount()) + (index + 1));
    }
}
