/*
 * Schedules image prefetches with a cap on how many run at once. Requests arrive through enqueue
 * into a concurrent queue. The static start methods move them into the inFlight map, keyed by
 * request, and attach a PrefetchCallback to each started future on the executor. Requests from
 * pendingSet start at MEDIUM priority and incoming ones at LOW, and both loops stop once inFlight
 * reaches maxInFlight. Priority updates are handed to the PrefetchRefresher, which runs its task
 * on the same executor.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

public final class PrefetchScheduler implements PrefetchQueue {
  public final LinkedHashSet pendingSet;
  public final int maxInFlight;
  public final List priorityList;
  public final BoundedCache recentCache;
  public final ConcurrentLinkedQueue incomingQueue;
  public final HashMap inFlight;
  public final ExecutorService executor;
  public final PrefetchRefresher refresher;
  public ScopedProvider2 injector;
  public PrefetchPool pool;

  public PrefetchScheduler(
      InjectorContext injector,
      ExecutorService executor,
      GatekeeperStore gatekeeper,
      APAProviderShape0S0000000 idListProvider) {
    this.pendingSet = new LinkedHashSet();
    this.priorityList = new ArrayList();
    this.recentCache = new BoundedCache(100);
    this.incomingQueue = new ConcurrentLinkedQueue();
    this.inFlight = new HashMap();
    this.injector = new ScopedProvider2(2, injector);
    // The cap is a gatekeeper long truncated to int. If it is zero or less, neither start loop
    // launches anything.
    this.maxInFlight = (int) gatekeeper.getLong(564672235897720L);
    this.executor = executor;
    this.refresher = new PrefetchRefresher(executor, this);
    this.pool = new PrefetchPool(
        executor,
        new LazyStore(
            idListProvider,
            IdTables.prefetchPoolKey));
  }

  public static void startPendingFetches(PrefetchScheduler scheduler) {
    // Fills free slots in insertion order. For example, with maxInFlight 3 and two fetches in
    // flight, only the oldest pending request starts before the loop stops.
    while (scheduler.inFlight.size() < scheduler.maxInFlight && !scheduler.pendingSet.isEmpty()) {
      Iterator iter = scheduler.pendingSet.iterator();
      PrefetchRequest request = (PrefetchRequest) iter.next();
      // The request is removed before its fetch starts, so the next iteration takes the following
      // request.
      iter.remove();

      Priority priority = Priority.MEDIUM;
      DataSourceFutures future =
          DataSourceFutures.of(((ImageFetcher2) ServiceLocator2
              .get(0, 9105, scheduler.injector))
              .prefetch(request.uri, request.callerContext, priority));

      FutureCallbacks.addCallback(
          future,
          new PrefetchCallback(scheduler, request),
          scheduler.executor);
      // The entries in this map are what both loops count against maxInFlight.
      scheduler.inFlight.put(request, future);
    }
  }

  public static void startIncomingFetches(PrefetchScheduler scheduler) {
    while (scheduler.inFlight.size() < scheduler.maxInFlight && !scheduler.incomingQueue.isEmpty()) {
      PrefetchRequest request = (PrefetchRequest) scheduler.incomingQueue.poll();

      // A request whose URI is already cached is polled and dropped without taking a slot, and the
      // loop moves on to the next one.
      if (!((ImageFetcher2) ServiceLocator2
          .get(0, 9105, scheduler.injector))
          .isCached(request.uri)) {
        Priority priority = Priority.LOW;
        DataSourceFutures future =
            DataSourceFutures.of(((ImageFetcher2) ServiceLocator2
                .get(0, 9105, scheduler.injector))
                .prefetch(request.uri, request.callerContext, priority));

        FutureCallbacks.addCallback(
            future,
            new PrefetchCallback(scheduler, request),
            scheduler.executor);
        scheduler.inFlight.put(request, future);
      }
    }
  }

  /**
   * Prefetches the request into the disk cache unless it is already there.
   */
  public static void prefetchToDiskCache(
      PrefetchScheduler scheduler,
      PrefetchRequest request) {
    if (((ImageFetcher2) ServiceLocator2
        .get(0, 9105, scheduler.injector))
        .isOnDiskCache(request.uri)) {
      return;
    }

    ImageRequestBuilder2 builder = ImageRequestBuilder2.of(request.uri);
    builder.cacheChoice = CacheChoice.DISK_CACHE;
    ImageRequest imageRequest = builder.build();

    ((ImageFetcher2) ServiceLocator2
        .get(0, 9105, scheduler.injector))
        .prefetchToDiskCache(imageRequest, request.callerContext);
  }

  @Override
  public void enqueue(PrefetchRequest request) {
    // Only queues the request. Fetching begins when startIncomingFetches polls it.
    this.incomingQueue.add(request);
  }

  @Override
  public void updatePriorities(List highPriorityUris, List lowPriorityUris) {
    PrefetchRefresher refresher = this.refresher;
    // The lists are replaced under the refresher's lock, and the task is submitted only when
    // scheduled is false. While scheduled stays true, later updates only replace the lists and do
    // not submit the task again.
    synchronized (refresher.lock) {
      List highList = refresher.highList;
      highList.clear();
      highList.addAll(highPriorityUris);
      List lowList = refresher.lowList;
      lowList.clear();
      lowList.addAll(lowPriorityUris);
      if (!refresher.scheduled) {
        refresher.executor.execute(refresher.task);
        refresher.scheduled = true;
      }
    }
  }
}
