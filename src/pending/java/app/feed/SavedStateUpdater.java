/*
 * Applies feedback events to reviews in the feed. It finds the review by the event's feedback id,
 * merges the new feedback into its story, rebuilds the review with that story, stores it under its
 * review key and refreshes the list.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SavedStateUpdater extends FeedbackEventHandler {
    public final ReviewFeedController feedController;
    public final ReviewFeedModel feedModel;
    public final ReviewListRefresher refresher;

    public SavedStateUpdater(ReviewFeedController feedController, ReviewFeedModel feedModel, ReviewListRefresher refresher) {
        this.feedController = feedController;
        this.feedModel = feedModel;
        this.refresher = refresher;
    }

    @Override
    public final void onEvent(Event event) {
        FeedbackEvent feedbackEvent = (FeedbackEvent) event;
        ReviewFeedModel feedModel = this.feedModel;
        String feedbackId = feedbackEvent.feedback.ADz();
        // The event feedback must be non-null, because its id is read before any check; an id that
        // maps to no review is ignored without a refresh.
        GSTModelShape1S0000000 review = (GSTModelShape1S0000000) feedModel.reviewsByFeedbackId.get(feedbackId);
        if (review != null) {
            Object mergedStory = FeedbackMerger.mergeFeedbackIntoStory(review.AHr(134), feedbackEvent.feedback);
            GSMBuilderShape0S0000000 reviewBuilder = GSTModelShape1S0000000.A0h(review, 12);
            reviewBuilder.A0B(GSTModelShape1S0000000.A1Q(mergedStory, 3), 31);
            GSTModelShape1S0000000 updatedReview = reviewBuilder.A06(66);
            // The update goes by review key rather than by feedback id, so the model's own update
            // finds the entry.
            this.feedModel.updateReview(ReviewModelUtil.getReviewKey(review), updatedReview);
            this.refresher.refresh();
        }
    }
}
