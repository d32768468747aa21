/*
 * Runnable that resends the manager's full current topic list to the coordinator's client as a
 * subscribe call.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class SubscriptionResetTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.multiusermqtt.external.ClientSubscriptionManager$2";
  public final ClientSubscriptionManager manager;

  public SubscriptionResetTask(ClientSubscriptionManager clientSubscriptionManager) {
    this.manager = clientSubscriptionManager;
  }

  @Override
  public final void run() {
    // true marks a subscribe, and the empty ImmutableList means no topics are dropped.
    this.manager.coordinator.service.client.updateSubscriptions(true, this.manager.subscriptions, ImmutableList.of());
  }
}
