/*
 * PrefetchQueue that forwards both enqueue and updatePriorities to another PrefetchQueue. It looks
 * that queue up through the service locator on every call instead of holding a reference to it.
 */
package app.feed;

import java.util.List;

public final class FetchQueueProxy implements PrefetchQueue {
  public ScopedProvider2 injector;
  public static volatile FetchQueueProxy instance;

  public FetchQueueProxy(InjectorContext injector) {
    this.injector = new ScopedProvider2(1, injector);
  }

  @Override
  public void enqueue(PrefetchRequest request) {
    ((PrefetchQueue) ServiceLocator2.get(0, 24615, injector)).enqueue(request);
  }

  @Override
  public void updatePriorities(List highPriorityUris, List lowPriorityUris) {
    ((PrefetchQueue) ServiceLocator2.get(0, 24615, injector))
        .updatePriorities(highPriorityUris, lowPriorityUris);
  }
}
