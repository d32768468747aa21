/*
 * Runnable that cancels the request of every given loader, detaching each loader's listener first
 * when clearAll is set. A full clear also empties the store's event queue under the store lock.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;

import java.util.List;

public final class ClearSubscriptionsTask implements Runnable {
  public final LiveEventsStore store;
  public final List subscriptions;
  public final boolean clearAll;

  public ClearSubscriptionsTask(LiveEventsStore store, List subscriptions, boolean clearAll) {
    this.store = store;
    this.subscriptions = subscriptions;
    this.clearAll = clearAll;
  }

  @Override
  public final void run() {

    for (LiveEventListLoader subscription : (List<LiveEventListLoader>) this.subscriptions) {
      // Only a full clear detaches the listener; a plain cancel leaves it attached for later
      // refreshes.
      if (this.clearAll) {
        subscription.setListener(null);
      }

      subscription.cancelRequest();
    }

    if (this.clearAll) {
      synchronized (this.store.lock) {
        EventQueue eventQueue = this.store.eventQueue;
        if (eventQueue != null) {
          eventQueue.eventsByType.clear();
          eventQueue.typeOrder.clear();
          // The value -1 means no type has been served yet, so NextEventTask, which starts at
          // currentIndex + 1, begins its next search at index 0.
          eventQueue.currentIndex = -1;
        }
      }
    }

  }
}
