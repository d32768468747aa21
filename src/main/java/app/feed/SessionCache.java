/*
 * Keeps a list of buffered entries with stopped and released flags, and of() hands out the scope's
 * shared instance through a static singleton holder.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.List;

/** The events a rich document's reading session buffers before they are logged; one per scope. */
@ContextScoped
public final class SessionCache {
  public static SingletonHolder instanceHolder;
  public final List<Object> entries = new ArrayList<>();
  public boolean stopped;
  public boolean released;

  public static SessionCache of(InjectorContext injector) {
    SessionCache cache;
    synchronized (SessionCache.class) {
      // The holder is acquired and then released in finally, all under the class lock, so a
      // failing creation does not leave it held.
      instanceHolder = SingletonHolder.acquire(instanceHolder);
      try {
        if (instanceHolder.shouldCreate(injector)) {
          instanceHolder.getInjector();
          instanceHolder.A00 = new SessionCache();
        }
        cache = (SessionCache) instanceHolder.A00;
      } finally {
        instanceHolder.release();
      }
    }
    return cache;
  }
}
