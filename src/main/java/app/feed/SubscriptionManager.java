/*
 * Owns at most one live GraphQL subscription handle plus the room id it belongs to.
 * clearSubscription resets the id and then, under the object's monitor, closes the handle through
 * the subscription connector and forgets it.
 */
package app.feed;

import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionManager {
    public final ResultCallback8 callback;
    public final AtomicReference pendingId = new AtomicReference();
    public ScopedProvider2 provider;
    public volatile GraphQLSubscriptionHandle subscription;

    public SubscriptionManager(InjectorContext injector, ResultCallback8 callback) {
        this.provider = new ScopedProvider2(1, injector);
        this.callback = callback;
    }

    public static void clearSubscription(SubscriptionManager manager) {
        manager.pendingId.set(null);
        // LivingRoomSubscriptionManager stores a new handle under this same monitor, so closing
        // the old handle and storing a new one do not interleave.
        synchronized (manager) {
            if (manager.subscription != null) {
                ((GraphQLSubscriptionConnectorImpl)
                        ServiceLocator2.get(0, 16615, manager.provider))
                        .A06(Collections.singleton(manager.subscription));
                manager.subscription = null;
            }
        }
    }
}
