/*
 * Reacts to living-room state changes. Depending on two gatekeepers, it starts a live permission
 * subscription through SubscriptionManager and a one-off room fetch through
 * PendingSubscriptionState, both keyed by the new room id. A payload with a non-null value at the
 * field checked first tears both down through clear(). Results go through
 * LivingRoomPermissionHandler and LivingRoomResultCallback, which filter on each manager's
 * pendingId before reaching the two no-op callbacks created here.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphql.subscriptions.api.query.GQSSStringShape1S0000000;
import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

public final class LivingRoomSubscriptionManager implements SubscriptionListener {
    public final SubscriptionManager permissionManager;
    public ScopedProvider2 provider;
    public final PendingSubscriptionState mutationManager;
    public final ResultCallback8 subscriptionCallback = new NoOpPermissionCallback(this);
    public final ResultCallback8 mutationCallback = new NoOpMutationCallback(this);

    public LivingRoomSubscriptionManager(InjectorContext injector,
                                          APAProviderShape0S0000000 factory,
                                          APAProviderShape0S0000000 factory2) {
        this.provider = new ScopedProvider2(1, injector);
        // Field initialisers run before the constructor body, so both managers receive callbacks
        // that are already non-null.
        this.permissionManager = new SubscriptionManager(factory, subscriptionCallback);
        this.mutationManager = new PendingSubscriptionState(factory2, mutationCallback);
    }

    @Override
    public final void onStateChanged(SubscriptionState oldState, SubscriptionState newState) {
        // A non-null value here ends any current subscription and fetch instead of starting new
        // ones.
        if (GSTModelShape1S0000000.A1O((ModelValue) newState.data.payload, 32) != null) {
            clear();
        } else {
            // Nothing is restarted when SubscriptionStateUtils reports the two states as
            // unchanged.
            if (!SubscriptionStateUtils.isUnchanged(oldState, newState)) {
                String livingRoomId = newState.data.getId();
                if (((GatekeeperStore) ServiceLocator2.get(1, 41690,
                        ((ExperimentConfig5) ServiceLocator2.get(0, 16582, provider)).store))
                        .isEnabled(2306127361825443502L)) {
                    SubscriptionManager sm = this.permissionManager;
                    // clearSubscription sets pendingId to null, so the new room id must be stored
                    // after it. The handler then forwards only payloads for this room.
                    SubscriptionManager.clearSubscription(sm);
                    sm.pendingId.set(livingRoomId);
                    GQSSStringShape1S0000000 subscription = new GQSSStringShape1S0000000(28);
                    GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(31);
                    input.A0D(livingRoomId, 1);
                    subscription.A02("data", input);
                    try {
                        // The handle is stored under sm's monitor, the same lock clearSubscription
                        // takes, so storing and closing do not interleave.
                        synchronized (sm) {
                            sm.subscription = ((GraphQLSubscriptionConnectorImpl)
                                    ServiceLocator2.get(0, 16615, sm.provider))
                                    .A03(subscription, new LivingRoomPermissionHandler(sm));
                        }
                    } catch (SubscriptionException e) {
                        SubscriptionManager.clearSubscription(sm);
                        sm.callback.onFailure(e);
                    }
                }
                if (((GatekeeperStore) ServiceLocator2.get(1, 41690,
                        ((ExperimentConfig5) ServiceLocator2.get(0, 16582, provider)).store))
                        .isEnabled(284352611684013L)) {
                    PendingSubscriptionState state = this.mutationManager;
                    // A fetch already running for this id is left alone rather than cancelled and
                    // restarted.
                    if (!((FetchController) ServiceLocator2.get(0, 8770, state.provider))
                            .isFetching(livingRoomId)) {
                        // This cancels the previous room's fetch and resets pendingId before the
                        // new id is stored. LivingRoomResultCallback then forwards only data for
                        // this id.
                        PendingSubscriptionState.clearPending(state);
                        state.pendingId.set(livingRoomId);
                        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(151);
                        query.A0F(livingRoomId, 69);
                        GraphQLRequest2 request = GraphQLRequest2.of(query);
                        ((FetchController) ServiceLocator2.get(0, 8770, state.provider))
                                .fetch(livingRoomId, request,
                                        new LivingRoomResultCallback(state),
                                        DirectExecutor.INSTANCE);
                    }
                }
            }
        }
    }

    @Override
    public final void clear() {
        // Both teardowns cancel or close only when an id or handle is present, so calling this
        // while idle just resets state.
        SubscriptionManager.clearSubscription(this.permissionManager);
        PendingSubscriptionState.clearPending(this.mutationManager);
    }
}
