/*
 * Handles a feedback-updated event for a root subscriber. It merges the event's feedback into the
 * subscriber's current feedback, and also merges it into the props held by the props holder when a
 * holder exists and updates are not suspended. It always finishes by reporting the first merge
 * result through onFeedbackChanged. Every read goes through the update handler's own subscriber
 * field rather than the subscriber passed to the constructor.
 */
package app.feed;

import com.facebook.feedback.comments.events.manager.RootFeedbackEventSubscriber;
import com.facebook.graphql.model.GraphQLFeedback;

public final class FeedbackEventForwarder implements EventCallback {
    public final RootFeedbackEventSubscriber subscriber;

    public FeedbackEventForwarder(final RootFeedbackEventSubscriber rootFeedbackEventSubscriber) {
        this.subscriber = rootFeedbackEventSubscriber;
    }

    @Override
    public final void onEvent(final Object o) {
        final FeedbackEvent event = (FeedbackUpdatedEvent)o;
        final FeedbackUpdateHandler updateHandler = this.subscriber.updateHandler;
        final RootFeedbackEventSubscriber owner = updateHandler.subscriber;
        final GraphQLFeedback merged = owner.feedbackMutator.mergeFeedback(owner.feedback, event.feedback);
        final RootFeedbackEventSubscriber current = updateHandler.subscriber;
        final FeedbackPropsHolder propsHolder = current.propsHolder;
        if (propsHolder != null && !current.suspended) {
            final GraphQLFeedback updated = event.feedback;
            final StoryHolder props = propsHolder.props;
            // With no existing props there is nothing to merge into, so the props listener is not
            // notified; the onFeedbackChanged call below still runs.
            if (props != null) {
                final StoryHolder newProps = propsHolder.props = props.withValue(propsHolder.mutator.mergeFeedback((GraphQLFeedback)props.value, updated));
                propsHolder.propsListener.onPropsChanged(newProps, true);
            }
        }
        // Reports the root merge computed at the top, not the props value, so it runs even when
        // the props step was skipped.
        updateHandler.subscriber.onFeedbackChanged.apply(merged);
    }
}
