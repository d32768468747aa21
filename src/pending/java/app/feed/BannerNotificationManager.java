/*
 * Follows living room state changes and keeps one banner subscription per active room. When the
 * session goes inactive it clears the stored id and state and unsubscribes. When a different
 * active room arrives it records the room, drops the old subscription and opens a GraphQL
 * subscription keyed by the room id. Results pass through BannerSubscriptionHandler, which filters
 * by room, and then reach BannerNotificationSubscriber through subscriptionCallback.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.subscriptions.api.query.GQSSStringShape1S0000000;
import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;
import com.facebook.inject.APAProviderShape0S0000000;

public final class BannerNotificationManager implements LivingRoomStateListener {
    public String livingRoomId;
    public ScopedProvider2 scopedProvider;
    /**
     * This is written here and read by BannerNotificationSubscriber on whatever thread delivers
     * results, so it is volatile. It is null while no room is active.
     */
    public volatile LivingRoomState currentState;
    public final ResultCallback subscriptionCallback = new BannerNotificationSubscriber(this);
    public final BannerSubscriptionController subscriptionController;

    @Override
    public final void onStateChanged(LivingRoomState previousState, LivingRoomState newState) {
        // An inactive session always clears. An active state equal to the previous one does
        // nothing, so repeated identical updates never resubscribe.
        if (!newState.session.isActive) {
            clearState();
        } else if (!LivingRoomStateUtil.isSameState(previousState, newState)) {
            // A new living room: replace the banner subscription.
            this.currentState = newState;
            String id = newState.session.getId();
            this.livingRoomId = id;
            BannerSubscriptionController controller = this.subscriptionController;
            BannerSubscriptionController.unsubscribe(controller);
            // The id must be set after unsubscribe, which nulls it, so that the handler compares
            // incoming banners against the new room.
            controller.livingRoomId.set(id);
            GQSSStringShape1S0000000 query = new GQSSStringShape1S0000000(32);
            GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(23);
            input.A0D(id, 1);
            query.A02("data", input);
            query.A02("nt_context", ((NtContextProvider) ServiceLocator2.getScopedInstance(1, 16797, controller.scopedProvider)).createContext());
            try {
                controller.subscriptionHandle = ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.getScopedInstance(0, 16615, controller.scopedProvider)).A03(query, new BannerSubscriptionHandler(controller));
            } catch (SubscriptionException e) {
                // If subscribing throws, the id that was just set is cleared again, and the error
                // goes to the same callback used for subscription failures.
                BannerSubscriptionController.unsubscribe(controller);
                controller.callback.onFailure(e);
            }
        }
    }

    @Override
    public final void clearState() {
        // All three are reset so that a late result sees a null livingRoomId and is dropped by
        // BannerNotificationSubscriber.
        this.livingRoomId = null;
        BannerSubscriptionController.unsubscribe(this.subscriptionController);
        this.currentState = null;
    }

    public BannerNotificationManager(InjectorContext injectorContext, APAProviderShape0S0000000 aPAProviderShape0S0000000) {
        this.scopedProvider = new ScopedProvider2(3, injectorContext);
        this.subscriptionController = new BannerSubscriptionController(aPAProviderShape0S0000000, this.subscriptionCallback);
    }
}
