/*
 * Manages one live-comments subscription for a feedback object. startSubscription stores the
 * listener and feedback id, builds a subscription query configured by gates and cache settings,
 * and subscribes with StreamingCommentsCallback as the receiver. stopSubscription unsubscribes and
 * clears the state. mSubscribed makes start a no-op while active and stop a no-op while inactive.
 * Both methods run a thread check first.
 */
package app.feed;

import com.facebook.graphql.calls.GenericCallInput;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.subscriptions.api.query.SubscriptionQueryString;
import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;

import java.util.Collections;

public final class LiveCommentsSubscriber implements CommentsSubscriptionCallback {
    public ScopedProvider2 $ul_mInjectionContext;
    public GraphQLSubscriptionHandle mSubscription;
    /**
     * Volatile, so values written here are visible to other threads that read them.
     */
    public volatile String mFeedbackId;
    public volatile StoreListener mListener;
    public boolean mSubscribed;
    /**
     * One receiver instance, built with this subscriber, is reused for every subscription.
     */
    public final ResultCallback8 mConnectorListener = new StreamingCommentsCallback(this);

    public LiveCommentsSubscriber(InjectorContext injectorLike) {
        this.$ul_mInjectionContext = new ScopedProvider2(7, injectorLike);
    }

    @Override // app.feed.CommentsSubscriptionCallback
    public final void onFeedbackChanged(GraphQLFeedback graphQLFeedback) {
    }

    @Override // app.feed.CommentsSubscriptionCallback
    public final void startSubscription(String tahoeEndpointUrl, GraphQLFeedback feedback, StoreListener listener) {
        ((ActionDispatcher3) ServiceLocator2.getInstance(0, 8229, this.$ul_mInjectionContext)).checkThread();
        if (!this.mSubscribed) {
            this.mListener = listener;
            // A null feedback or null id ends the call here. The listener stays stored, nothing is
            // subscribed, and mSubscribed stays false.
            this.mFeedbackId = feedback == null ? null : feedback.getId();
            String str = this.mFeedbackId;
            if (str == null) {
                return;
            }
            SubscriptionQueryString query = new SubscriptionQueryString(33);
            query.setVariable("nt_context", ((ClientIdProvider) ServiceLocator2.getInstance(6, 16797, this.$ul_mInjectionContext)).provide());
            query.setBooleanVariable("include_notable_likers", true);
            // Option 3 follows the live-comments gate.
            query.setBooleanOption(((LiveCommentsGate) ServiceLocator2.getInstance(2, 16708, this.$ul_mInjectionContext)).isEnabled(), 3);
            ((GraphQLQueryCache) ServiceLocator2.getInstance(4, 34246, this.$ul_mInjectionContext)).applyPrimarySettings(query, Constants.PRIMARY);
            ((GraphQLQueryCache) ServiceLocator2.getInstance(4, 34246, this.$ul_mInjectionContext)).applySecondarySettings(query, Constants.PRIMARY);
            GenericCallInput callInput = new GenericCallInput(24);
            // The feedback id is the call input's only value, at index 0.
            callInput.putStringByIndex(str, 0);
            // Each gate check enables one query setting: the flag here, and the transport below.
            if (((GatekeeperStore) ServiceLocator2.getInstance(5, 41690, this.$ul_mInjectionContext)).getBoolean(284185101208961L)) {
                query.flagEnabled = true;
            }
            if (((GatekeeperStore) ServiceLocator2.getInstance(1, 41690, ((ExperimentConfig5) ServiceLocator2.getInstance(3, 16582, this.$ul_mInjectionContext)).$ul_mInjectionContext)).getBoolean(284352611815087L)) {
                query.transport = SubscriptionTransport.BLADERUNNER;
            }
            query.setInput(callInput);
            try {
                this.mSubscription = ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.getInstance(1, 16615, this.$ul_mInjectionContext)).subscribe(query, this.mConnectorListener);
                // Set only after subscribe returns. On SubscriptionException the error is logged
                // and mSubscribed stays false, so a later start can retry.
                this.mSubscribed = true;
            } catch (SubscriptionException e) {
                Logger2.logError("LivingRoomStreamingCommentsModel", "connector exception", e);
            }
        }
    }

    @Override // app.feed.CommentsSubscriptionCallback
    public final void stopSubscription() {
        ((ActionDispatcher3) ServiceLocator2.getInstance(0, 8229, this.$ul_mInjectionContext)).checkThread();
        if (!this.mSubscribed) {
            return;
        }
        GraphQLSubscriptionHandle graphQLSubscriptionHandle = this.mSubscription;
        if (graphQLSubscriptionHandle != null) {
            ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.getInstance(1, 16615, this.$ul_mInjectionContext)).unsubscribe(Collections.singleton(graphQLSubscriptionHandle));
            this.mSubscription = null;
        }
        // The listener is cleared but mFeedbackId keeps its last value.
        this.mListener = null;
        this.mSubscribed = false;
    }
}
