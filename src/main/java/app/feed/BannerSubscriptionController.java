/*
 * Tracks one live GraphQL banner subscription and the living room id it belongs to.
 * BannerNotificationManager stores the handle when it subscribes. BannerSubscriptionHandler reads
 * the id to filter results and forwards matches or failures to the stored callback.
 */
package app.feed;

import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class BannerSubscriptionController {
    public GraphQLSubscriptionHandle subscriptionHandle;
    public final AtomicReference<String> livingRoomId = new AtomicReference<>();
    public ScopedProvider2 scopedProvider;
    public final ResultCallback callback;

    public BannerSubscriptionController(InjectorContext injectorContext, ResultCallback callback) {
        this.scopedProvider = new ScopedProvider2(2, injectorContext);
        this.callback = callback;
    }

    /**
     * Clears the id before releasing the handle, so a result that arrives in between no longer
     * matches any room. With no handle, only the id is cleared.
     */
    public static void unsubscribe(BannerSubscriptionController controller) {
        controller.livingRoomId.set(null);
        GraphQLSubscriptionHandle graphQLSubscriptionHandle = controller.subscriptionHandle;
        if (graphQLSubscriptionHandle != null) {
            ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.getScopedInstance(0, 16615, controller.scopedProvider)).A06(Collections.singleton(graphQLSubscriptionHandle));
            controller.subscriptionHandle = null;
        }
    }
}
