/*
 * Runnable that applies one subscription change to the manager: it appends the added topics to the
 * local list, removes each topic to drop, logging a warning for any that was not present, and then
 * forwards both lists to the coordinator's client as a subscribe update.
 */
package app.feed;

import com.facebook.rti.mqtt.protocol.messages.SubscribeTopic;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class SubscriptionUpdateTask2 implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.multiusermqtt.external.ClientSubscriptionManager$3";
  public final ImmutableList topicsToAdd;
  public final ImmutableList topicsToRemove;
  public final boolean isSubscribe;
  public final ClientSubscriptionManager manager;

  public SubscriptionUpdateTask2(ClientSubscriptionManager clientSubscriptionManager,
                                 ImmutableList list, ImmutableList list2) {
    this.manager = clientSubscriptionManager;
    this.topicsToAdd = list;
    this.topicsToRemove = list2;
    // Fixed to true by the only constructor.
    this.isSubscribe = true;
  }

  @Override
  public final void run() {
    ClientSubscriptionManager clientSubscriptionManager = this.manager;
    ImmutableList list = this.topicsToAdd;
    List list2 = this.topicsToRemove;
    // addAll appends without checking, so a topic added twice appears twice and needs two
    // removals.
    clientSubscriptionManager.subscriptions.addAll(list);
    Iterator it = list2.iterator();
    while (it.hasNext()) {
      SubscribeTopic subscribeTopic = (SubscribeTopic) it.next();
      // remove drops only the first equal entry and returns false when none exists, which is what
      // triggers the warning.
      if (!clientSubscriptionManager.subscriptions.remove(subscribeTopic)) {
        Logger2.warn("multiuser.ClientSubscriptionManager", "Unsubscribed from topic that was not subscribed: '%s'", subscribeTopic);
      }
    }
    this.manager.coordinator.service.client.updateSubscriptions(this.isSubscribe, this.topicsToAdd, this.topicsToRemove);
  }
}
