/*
 * Manages one GraphQL subscription to community moderation events for a feedback id. subscribe
 * records the id and, when the id is non-null and no subscription is active, builds the
 * subscription input and registers a SubscriptionCallback through the connector. unsubscribe
 * removes the handle and clears the flag. Both methods are synchronized on the instance, and
 * SubscriptionCallback locks the same object while it processes results.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.subscriptions.api.query.GQSSStringShape1S0000000;
import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;

import java.util.Collections;
import java.util.Set;

public final class LiveModerationSubscription implements CommentsSubscriptionCallback {
    public String feedbackId;
    public GraphQLSubscriptionHandle subscriptionHandle;
    public boolean subscribed;
    public ScopedProvider2 injectorProvider;

    public LiveModerationSubscription(InjectorContext injector) {
        injectorProvider = new ScopedProvider2(4, injector);
    }

    @Override
    public final synchronized void subscribe(String feedbackId, GraphQLFeedback feedback, StoreListener callback) {
        ((ActionDispatcher3) ServiceLocator2.get(1, 8229, injectorProvider)).dispatch();
        // Recorded even when it is null or a subscription is already active. While subscribed, a
        // new id therefore replaces the field without resubscribing.
        this.feedbackId = feedbackId;
        if (feedbackId != null) {
            if (!subscribed) {
                SubscriptionCallback callback2 = new SubscriptionCallback(this);
                GQSSStringShape1S0000000 input = new GQSSStringShape1S0000000(7);
                GQLCallInputCInputShape2S0000000 topWrapper = new GQLCallInputCInputShape2S0000000(43);
                topWrapper.putStringByIndex(this.feedbackId, 5);
                // A new UUID string serves as the session id for each subscription request.
                topWrapper.putSessionId(UuidGenerator.generate().toString());
                input.setInput(topWrapper);
                // The nt_context value comes from ClientIdProvider.
                input.putString("nt_context", ((ClientIdProvider) ServiceLocator2.get(3, 16797, injectorProvider)).get());

                try {
                    { this.subscriptionHandle = ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.get(0, 16615, injectorProvider)).subscribe(input, callback2);
                        // Set only after the connector returns, so a SubscriptionException leaves
                        // subscribed false and a later subscribe call tries again.
                        this.subscribed = true;
                    }
                } catch (SubscriptionException subscribeLiveReactionStoriesException) {
                    Logger2.logError("LiveCommunityModerationSubscription", "_subscribeToFeedback: subscription failed", subscribeLiveReactionStoriesException);
                }
            }
        }
    }

    @Override
    public final synchronized void unsubscribe() {

        ((ActionDispatcher3) ServiceLocator2.get(1, 8229, injectorProvider)).dispatch();
        // When not subscribed, nothing happens beyond the dispatch above.
        if (subscribed) {
            if (this.subscriptionHandle != null) {
                Set<GraphQLSubscriptionHandle> handle = Collections.singleton(this.subscriptionHandle);
                ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.get(0, 16615, injectorProvider)).unsubscribe(handle);
                this.subscriptionHandle = null;
            }
            // Cleared even when no handle was held.
            this.subscribed = false;
        }
    }

    /**
     * Feedback changes are ignored.
     */
    @Override
    public final void onFeedbackChanged(GraphQLFeedback updatedFeedback) {
    }
}
