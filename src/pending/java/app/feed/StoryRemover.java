/*
 * Handles story events with a null value as review deletions. It removes the keyed review from the
 * feed list and from all three of the model's maps, tells the model which row went away, and
 * always refreshes.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StoryRemover extends StoryEventHandler {
    public final ReviewFeedController feedController;
    public final ReviewFeedModel feedModel;
    public final ReviewListRefresher refresher;

    public StoryRemover(ReviewFeedController feedController, ReviewFeedModel feedModel, ReviewListRefresher refresher) {
        this.feedController = feedController;
        this.feedModel = feedModel;
        this.refresher = refresher;
    }

    @Override
    public final void onStoryEvent(String key, Object value, GraphQLStory story) {
        // Only a null value means deletion; events carrying a story value change nothing here but
        // still refresh.
        if (value == null) {
            ReviewFeedModel feedModel = this.feedModel;
            if (feedModel.reviewsByKey.containsKey(key)) {
                GSTModelShape1S0000000 review = (GSTModelShape1S0000000) feedModel.reviewsByKey.remove(key);
                Object reviewStory = review.AHr(134);
                // The index is taken before removal, so the removed notice names the row the
                // review occupied.
                int index = feedModel.reviews.indexOf(review);
                feedModel.reviews.remove(review);
                // The node-id and feedback-id maps are keyed from the review's story, so both
                // entries go with the review.
                feedModel.reviewsByNodeId.remove(reviewStory == null ? null : GSTModelShape1S0000000.A2O((TreeModel) reviewStory));
                feedModel.reviewsByFeedbackId.remove(ReviewModelUtil.getFeedbackId(reviewStory));
                ReviewFeedModel.notifyRemoved(feedModel, index);
            }
        }
        this.refresher.refresh();
    }
}
