/*
 * Handles the result of a like or unlike sent for one review. On success it builds new feedback
 * with the changed like flag and count and posts it on the screen's event bus. On failure it
 * reposts the review's original feedback.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LikeCallback implements FeedbackMutationCallback {
    public final ReviewActionDeps deps;
    public final Object review;
    public final boolean liked;

    public LikeCallback(ReviewActionDeps deps, Object review, boolean liked) {
        this.deps = deps;
        this.review = review;
        this.liked = liked;
    }

    /**
     * Cancel and complete need no action; the success and failure handlers post all the updates.
     */
    @Override
    public final void onLikeCancelled(Object obj) {
    }

    @Override
    public final void onLikeCompleted(Object obj) {
    }

    @Override
    public final void onLikeFailure(Object obj, ServiceException serviceException) {
        ReviewLikeListener listener = this.deps.listener;
        Object review = this.review;
        ReviewsScreen screen = listener.screen;
        // Republish the unchanged feedback so the UI reverts the optimistic like
        if (GSTModelShape1S0000000.A1g((TreeModel) review) != null) {
            screen.eventBus.post(new FeedbackEvent(FeedbackConverter.toGraphQLFeedback(GSTModelShape1S0000000.A1g((TreeModel) review))));
        }
    }

    @Override
    public final void onLikeSuccess(Object obj) {
        GSTModelShape1S0000000 reviewModel = GSTModelShape1S0000000.A1Q(this.review, 3);
        boolean liked = this.liked;
        Object feedback = GSTModelShape1S0000000.A1g(reviewModel);
        // The new count is the current likers count plus one for a like or minus one for an
        // unlike, so 5 becomes 6 or 4.
        int likeCount = GQLTypeModelWTreeShape1S0000000.A5P((TreeModel) GraphQLFeedback.A0A((TreeModel) feedback), 0) + (liked ? 1 : -1);
        Object likers = GraphQLFeedback.A0A((TreeModel) feedback);
        GSMBuilderShape0S0000000 likersBuilder = null;
        // A likers builder exists only when the likers object is a valid tree, so an invalid or
        // missing connection leaves the count unchanged.
        if (likers != null && likers instanceof Tree) {
            Tree tree = (Tree) likers;
            if (tree.isValid()) {
                likersBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance()
                        .newTreeBuilder("LikersOfContentConnection", GSMBuilderShape0S0000000.class, -2078326621, tree);
            }
        }
        GSTModelShape1S0000000 newLikers = null;
        if (likersBuilder != null) {
            likersBuilder.A0A(likeCount, 0);
            newLikers = (GSTModelShape1S0000000) likersBuilder.getResult(GSTModelShape1S0000000.class, -2078326621);
        }
        GSMBuilderShape0S0000000 feedbackBuilder = GSTModelShape1S0000000.A0i(feedback, 0);
        // The viewer's like flag is set whatever happened to the count, so the flag and the count
        // can disagree when no likers tree was found.
        feedbackBuilder.A0E(liked, 3);
        if (newLikers != null) {
            feedbackBuilder.A0B(newLikers, 11);
        }
        GSTModelShape1S0000000 newFeedback = feedbackBuilder.A06(12);
        // The review is rebuilt around the new feedback, and only that feedback is published, for
        // subscribers that match on feedback id.
        GSMBuilderShape0S0000000 reviewBuilder = GSTModelShape1S0000000.A0i(reviewModel, 4);
        reviewBuilder.A0B(newFeedback, 6);
        GSTModelShape1S0000000 newReview = reviewBuilder.A06(51);
        ReviewsScreen screen = this.deps.listener.screen;
        if (GSTModelShape1S0000000.A1g(newReview) != null) {
            screen.eventBus.post(new FeedbackEvent(FeedbackConverter.toGraphQLFeedback(GSTModelShape1S0000000.A1g(newReview))));
        }
    }
}
