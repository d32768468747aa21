/*
 * Holds a set of unique keys, a sorted map, an observer list and a throttle state, created per
 * injector context through getInstance under the class lock. It also answers DownloadStatus with
 * fixed values. The constructor wires a scoped and a lazy provider and sets the throttle limit to
 * 25.
 */
package app.feed;

import java.util.HashSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class LeadGenFormStateStore implements DownloadStatus {
  public static SingletonHolder instanceHolder;
  public final Set uniqueKeys = new HashSet<>();
  public final SortedMap orderedMap = new TreeMap<>();
  public final StoryBucketObserverList validationState = new StoryBucketObserverList();
  public final ThrottleState throttle = new ThrottleState();

  public ScopedProvider2 scopeProvider;
  public final LazyProvider2 lazyProvider;

  /**
   * Each DownloadStatus answer is a constant: timestamp -1, not metered, not online, since no
   * device state is read.
   */
  @Override
  public long getTimestamp() {
    return -1L;
  }

  public static final LeadGenFormStateStore getInstance(InjectorContext injectorContext) {
    synchronized (LeadGenFormStateStore.class) {
      instanceHolder = SingletonHolder.obtain(instanceHolder);
      try {
        if (instanceHolder.shouldCreate(injectorContext)) {
          InjectorContext scopeInjector = (InjectorContext) instanceHolder.getInjector();
          instanceHolder.A00 = new LeadGenFormStateStore(scopeInjector);
        }
        return (LeadGenFormStateStore) instanceHolder.A00;
      } finally {
        instanceHolder.release();
      }
    }
  }

  @Override
  public boolean isMetered() {
    return false;
  }

  @Override
  public boolean isOnline() {
    return false;
  }

  public LeadGenFormStateStore(InjectorContext injectorContext) {
    scopeProvider = new ScopedProvider2(5, injectorContext);
    lazyProvider = ProviderFactory.getLazy(25035, injectorContext);
    // The limit is written while holding the throttle's monitor, so code that locks the same
    // object sees the value set.
    synchronized(throttle) {
      if ("none".equals("none")) {
        throttle.limit.set(25);
      }
    }
  }
}
