/*
 * Keeps the list of MQTT subscription topics for a client and wires itself into a shared
 * subscription collector. The constructor picks one of two subscription handlers by a gatekeeper
 * flag, adds a new listener to the collector's listener list, and posts a registration task to a
 * Handler taken from the collector's injection scope. The update and reset runnables change or
 * read its subscriptions list and pass it on to the coordinator's client.
 */
package app.feed;

import android.os.Handler;

import com.facebook.multiusermqtt.utils.ClientSubscriptionCollector;

import java.util.ArrayList;
import java.util.List;

public final class ClientSubscriptionManager {
  public final ClientSubscriptionCollector collector;
  public final List subscriptions;
  public final SubscriptionHandler subscriptionHandler;
  public final SubscriptionCoordinator coordinator;
  public final GatekeeperStore3 gatekeepers;

  public ClientSubscriptionManager(
      InjectorContext injectorContext,
      SubscriptionHandler subscriptionHandler,
      SubscriptionHandler subscriptionHandler2,
      SubscriptionCoordinator coordinator) {
    this.subscriptions = new ArrayList();
    this.collector = ClientSubscriptionCollector.getInstance(injectorContext);
    this.gatekeepers =
        ContextHelperFactory.getGatekeeperStore(injectorContext);
    // Gatekeeper 237 on selects the first handler; off or unset selects the second.
    this.subscriptionHandler =
        this.gatekeepers.getBoolean(237, false)
            ? subscriptionHandler : subscriptionHandler2;
    this.coordinator = coordinator;
    // Register a listener with the collector and notify it on the collector's handler
    ClientSubscriptionCollector subscriptionCollector = this.collector;
    SubscriptionListener3 listener = new SubscriptionListener3(this);
    subscriptionCollector.listeners.add(listener);
    ((Handler) ServiceLocator2.getInstance(0, 16594, subscriptionCollector.injectionScope))
        .post(new ListenerRegisterTask(subscriptionCollector, listener));
  }
}
