/*
 * Applies a nested-feedback event to the subscriber's feedback and reports the result through
 * onFeedbackChanged. When the event carries a nested feedback whose id differs from the root's,
 * the update is applied to that item, found by id inside the root, and the updated item is put
 * back into the root. Otherwise the update is applied directly to the root feedback.
 */
package app.feed;

import com.facebook.feedback.comments.events.manager.RootFeedbackEventSubscriber;
import com.facebook.graphql.model.GraphQLFeedback;

public final class FeedbackMergeForwarder implements EventCallback {
    public final RootFeedbackEventSubscriber subscriber;

    public FeedbackMergeForwarder(final RootFeedbackEventSubscriber rootFeedbackEventSubscriber) {
        this.subscriber = rootFeedbackEventSubscriber;
    }

    @Override
    public final void onEvent(final Object o) {
        final NestedFeedbackEvent event = (NestedFeedbackEvent)o;
        GraphQLFeedback merged = null;
        Label_0373: {
            if (this.subscriber.feedback != null) {
                final GraphQLFeedback nested = event.nestedFeedback;
                // The update targets a feedback nested inside the subscriber's feedback.
                if (nested != null && !StringUtil.equal(nested.getFeedbackId(), this.subscriber.feedback.getFeedbackId()) && event.nestedFeedback.getFeedbackId() != null) {
                    final GraphQLFeedback target = ActorNameUtils.findFeedbackById(this.subscriber.feedback, event.nestedFeedback.getFeedbackId());
                    // If no item with that id exists in the root, merged stays null and nothing is
                    // reported.
                    if (target != null) {
                        final GraphQLFeedback updatedTarget = this.subscriber.feedbackMutator.applyUpdate(target, event.nestedFeedback, event.payload);
                        final RootFeedbackEventSubscriber owner = this.subscriber;
                        merged = owner.feedbackMutator.replaceNested(owner.feedback, updatedTarget);
                    }
                    break Label_0373;
                }
            }
            // Reached when the subscriber has no feedback, the event has no nested feedback, or
            // the nested id equals the root's id or is null.
            final RootFeedbackEventSubscriber owner = this.subscriber;
            merged = owner.feedbackMutator.applyUpdate(owner.feedback, ((FeedbackEvent)event).feedback, event.payload);
        }
        // A null result is never passed to onFeedbackChanged.
        if (merged != null) {
            this.subscriber.onFeedbackChanged.apply(merged);
        }
    }
}
