/*
 * Keeps a list of subscribers for each feed type, in the order they were added. The lists are only
 * created on demand, so a feed type with no listeners has no map entry.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType;
import com.facebook.inject.ApplicationScoped;

import java.util.ArrayList;
import java.util.Map;

/**
 * Application-scoped registry of {@link FeedTypeSubscriber}s keyed by feed type.
 */
@ApplicationScoped
public final class FeedTypeListenerRegistry {
  public static volatile FeedTypeListenerRegistry instance;

  public Map listenersByFeedType = MapFactory.create();

  /**
   * Null listeners are ignored. The first listener for a type creates its list. The same listener
   * added twice is stored twice. Because the method is synchronized, concurrent calls cannot both
   * create a list for one type.
   */
  public final synchronized void addListener(FeedType feedType, FeedTypeSubscriber listener) {
    if (listener != null) {
      ArrayList listeners = (ArrayList) this.listenersByFeedType.get(feedType);
      if (listeners == null) {
        listeners = new ArrayList();
        this.listenersByFeedType.put(feedType, listeners);
      }
      listeners.add(listener);
    }
  }
}
