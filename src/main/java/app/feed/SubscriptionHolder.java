/*
 * Holds up to two GraphQL subscription handles so they can be cancelled together.
 */
package app.feed;

import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;

import java.util.HashSet;

public final class SubscriptionHolder {
  public ScopedProvider2 injector;
  public GraphQLSubscriptionHandle firstSubscription;
  public GraphQLSubscriptionHandle secondSubscription;

  public SubscriptionHolder(
      InjectorContext injectorContext) {
    this.injector = new ScopedProvider2(1, injectorContext);
  }

  /**
   * Collects whichever handles are set and clears each field, so a second call finds nothing. The
   * connector is looked up only when at least one handle was present, and it receives all of them
   * in one call.
   */
  public final void unsubscribe() {
    HashSet subscriptions = new HashSet<>();
    GraphQLSubscriptionHandle health = this.firstSubscription;
    if (health != null) {
      subscriptions.add(health);
      this.firstSubscription = null;
    }
    GraphQLSubscriptionHandle health1 = this.secondSubscription;
    if (health1 != null) {
      subscriptions.add(health1);
      this.secondSubscription = null;
    }
    if (!subscriptions.isEmpty()) {
      GraphQLSubscriptionConnectorImpl connector =
          (GraphQLSubscriptionConnectorImpl) ServiceLocator2.get(0, 16615, injector);
      connector.A06(subscriptions);
    }
  }
}
