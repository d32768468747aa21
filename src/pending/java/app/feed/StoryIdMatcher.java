/*
 * Handles story events on the review detail screen. When the event key equals the loaded review's
 * key, the event value becomes the screen's review story and the view refreshes.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Optional;

public final class StoryIdMatcher extends StoryEventHandler {
    public final ReviewFeedController feedController;
    public final ReviewDetailModel detailModel;
    public final ReviewListRefresher refresher;

    public StoryIdMatcher(ReviewFeedController feedController, ReviewDetailModel detailModel, ReviewListRefresher refresher) {
        this.feedController = feedController;
        this.detailModel = detailModel;
        this.refresher = refresher;
    }

    @Override
    public final void onStoryEvent(String key, Object value, GraphQLStory story) {
        Optional optional = this.detailModel.review;
        GSTModelShape1S0000000 review = null;
        if (optional.isPresent()) {
            review = (GSTModelShape1S0000000) optional.get();
        }
        String reviewKey = null;
        if (review != null) {
            reviewKey = review.AHs(199);
        }
        // With no review loaded the review key is null and nothing matches, but the event key
        // itself must be non-null.
        if (key.equals(reviewKey)) {
            // The value is stored as given, including null, and no refresh happens unless the key
            // matches.
            this.detailModel.updateReviewStory(value);
            this.refresher.refresh();
        }
    }
}
