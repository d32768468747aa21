/*
 * On a refresh event, rebuilds the subscriber's current feedback with three values: a fresh
 * timestamp from the mutator's clock, the refreshed overview and, when one is given, the comment
 * order. The rebuilt feedback is then reported through onFeedbackChanged.
 */
package app.feed;

import com.facebook.feedback.comments.events.manager.RootFeedbackEventSubscriber;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelBuilder;

public final class FeedbackRefreshForwarder implements EventCallback {
    public final RootFeedbackEventSubscriber subscriber;

    public FeedbackRefreshForwarder(final RootFeedbackEventSubscriber rootFeedbackEventSubscriber) {
        this.subscriber = rootFeedbackEventSubscriber;
    }

    @Override
    public final void onEvent(final Object o) {
        final FeedbackRefreshedEvent event = (FeedbackRefreshedEvent)o;
        final GraphQLFeedback refreshed = ((FeedbackEvent)event).feedback;
        // Events without feedback are dropped, and no change is reported.
        if (refreshed != null) {
            final RootFeedbackEventSubscriber owner = this.subscriber;
            final FeedbackMutator mutator = owner.feedbackMutator;
            GraphQLFeedback current = owner.feedback;
            final CommentOrderHelper commentOrder = event.commentOrder;
            // If the subscriber has no feedback yet, current stays null and null is reported; the
            // refreshed feedback is not used in its place.
            if (current != null && refreshed != null) {
                final GQLTypeModelBuilder builder = GQLTypeModelBuilder.from(current);
                // Fields are set by index on a builder seeded from current, so the rebuilt
                // feedback starts from the subscriber's copy rather than from the refreshed one.
                builder.setLong(mutator.clock.now(), 1);
                builder.setObject(refreshed.getOverview(), 19);
                if (commentOrder != null) {
                    builder.setString(commentOrder.toString, 12);
                }
                current = builder.buildFeedback();
            }
            this.subscriber.onFeedbackChanged.apply(current);
        }
    }
}
