/*
 * Keeps the review detail screen's story in step with feedback events. A matching event merges the
 * new feedback into the stored story, saves the result and refreshes the view.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.base.Optional;

public final class FeedbackUpdater2 extends FeedbackEventHandler {
    public final ReviewFeedController feedController;
    public final ReviewDetailModel detailModel;
    public final ReviewListRefresher refresher;

    public FeedbackUpdater2(ReviewFeedController feedController, ReviewDetailModel detailModel, ReviewListRefresher refresher) {
        this.feedController = feedController;
        this.detailModel = detailModel;
        this.refresher = refresher;
    }

    @Override
    public final void onEvent(Event event) {
        GraphQLFeedback feedback = ((FeedbackEvent) event).feedback;
        Optional optional = this.detailModel.reviewStory;
        // The event applies only when a story is loaded and the event's feedback id equals the
        // feedback id of that story. Null feedback or a null id is ignored.
        if (feedback != null && optional.isPresent() && feedback.ADz() != null && feedback.ADz().equals(ReviewModelUtil.getFeedbackId(optional.get()))) {
            Object mergedStory = FeedbackMerger.mergeFeedbackIntoStory(optional.get(), feedback);
            this.detailModel.updateReviewStory(mergedStory);
            this.refresher.refresh();
        }
    }
}
