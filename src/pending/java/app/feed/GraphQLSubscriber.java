/*
 * Keeps at most one live subscription. subscribe builds a subscription query whose call input
 * carries the given id, registers it with the subscription connector under the shared result
 * callback, and keeps the returned handle. stop hands that handle back to the connector and drops
 * it. Both calls begin with a thread check on the dispatcher. The running flag turns repeated
 * subscribe calls into no-ops until stop clears it.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.subscriptions.api.query.GQSSStringShape1S0000000;
import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;

public final class GraphQLSubscriber implements SubscriptionSource {
    public SubscriptionListener2 listener;
    public GraphQLSubscriptionHandle subscriptionHandle;
    /**
     * Volatile so isRunning reads the latest value even from a thread other than the one subscribe
     * and stop are checked against.
     */
    public volatile boolean running;
    public final ResultCallback resultCallback = new SubscriptionResultCallback(this);
    public ScopedProvider2 injector;

    public GraphQLSubscriber(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
    }

    @Override
    public final boolean isRunning() {
        return this.running;
    }

    @Override
    public final void stop() {
        ((ActionDispatcher3) ServiceLocator2.get(2, 8229, this.injector)).verifyThread();
        this.running = false;
        GraphQLSubscriptionHandle handle = this.subscriptionHandle;
        // Before any successful subscribe the handle is null, so only the flag is cleared.
        if (handle != null) {
            ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.get(1, 16615, this.injector)).A05(handle);
            this.subscriptionHandle = null;
        }
    }

    @Override
    public final void subscribe(String str, String str2, SubscriptionListener2 subscriptionListener2) {
        ((ActionDispatcher3) ServiceLocator2.get(2, 8229, this.injector)).verifyThread();
        // While running, a new id or listener is ignored; call stop first to switch.
        if (!this.running) {
            this.running = true;
            this.listener = subscriptionListener2;
            GQSSStringShape1S0000000 subscriptionQuery = new GQSSStringShape1S0000000(26);
            if (((GatekeeperStore) ServiceLocator2.get(3, 41690, this.injector)).isEnabled(284185101274498L)) {
                subscriptionQuery.A08 = true;
            }
            GQLCallInputCInputShape2S0000000 callInput = new GQLCallInputCInputShape2S0000000(28);
            callInput.A0D(str, 1);
            subscriptionQuery.A0G(callInput);
            try {
                if (false) {
                    throw (SubscriptionException) null;
                }
                // If this call throws SubscriptionException, running is cleared so a later
                // subscribe is not ignored.
                this.subscriptionHandle = ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.get(1, 16615, this.injector)).A03(subscriptionQuery, this.resultCallback);
            } catch (SubscriptionException e) {
                this.running = false;
            }
        }
    }
}
