/*
 * Creates, once during class loading, the shared queue holder, feed holder and dependency
 * provider, and exposes a shared Random and a HashMap cache. Each singleton is checked and created
 * under its own class lock. The provider needs both holders at construction, so they are obtained
 * first.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class SharedDependencies {
  public static final Random RANDOM = new Random();

  public static final DependencyProvider DEFAULT_PROVIDER;

  public static final Map CACHE;

  public static boolean initialized;

  static {
    // lazily create the shared singletons
    QueueHolder queueHolder;
    synchronized (QueueHolder.class) {
      if (QueueHolder.instance == null) {
        QueueHolder.instance = new QueueHolder();
      }
      queueHolder = QueueHolder.instance;
    }
    FeedHolder feedHolder;
    synchronized (FeedHolder.class) {
      if (FeedHolder.instance == null) {
        FeedHolder.instance = new FeedHolder();
      }
      feedHolder = FeedHolder.instance;
    }
    DependencyProvider provider;
    synchronized (DependencyProvider.class) {
      // If a provider already exists, it is reused and the holders obtained just above are not
      // passed to it.
      if (DependencyProvider.instance == null) {
        DependencyProvider.instance = new DependencyProvider(queueHolder, feedHolder);
      }
      provider = DependencyProvider.instance;
    }
    DEFAULT_PROVIDER = provider;
    // A plain HashMap with no synchronization; concurrent writers have to coordinate outside this
    // class.
    CACHE = new HashMap<>();
  }
}
