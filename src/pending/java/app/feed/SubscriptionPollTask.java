/*
 * Polls the store's loaders. A loader is considered when its loaded count is -1 or its type's
 * queued count does not exceed that count, and it is refreshed unless a request is already
 * pending. The store is signalled of a change afterwards.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;

import java.util.List;

public final class SubscriptionPollTask implements Runnable {
  public final LiveEventsStore store;

  public SubscriptionPollTask(LiveEventsStore store) {
    this.store = store;
  }

  @Override
  public final void run() {
    LiveEventsStore store = this.store;
    for (LiveEventListLoader loader : (List<LiveEventListLoader>) store.loaders) {
      EventQueue eventQueue = store.eventQueue;
      LiveEventType requestType = loader.createRequest();
      List events = (List) eventQueue.eventsByType.get(requestType);
      int count = events != null ? events.size() : 0;
      int loadedCount = loader.getLoadedCount();

      // Example: 3 queued against 5 loaded is polled, while 6 queued against 5 waits until the
      // queue drains.
      if (loadedCount == -1 || count <= loadedCount) {
        if (loader.hasPendingRequest()) {
          ((MillisClock) ServiceLocator2.get(3, 26049, store.serviceHolder)).now();

          synchronized (loader) {
          }
        } else {
          loader.refresh();
        }
      }
    }

    LiveEventsStore.notifyChanged(store);
  }
}
