/*
 * Holds in-flight futures keyed by a long id and cancels the one for a given id if it is still
 * running. The map, executor and service registry are fields. In the code shown, only the map is
 * read, by cancelPendingFuture.
 */
package app.feed;

import androidx.collection.LongSparseArray;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class PendingFutureCanceller {
  public ScopedProvider2 serviceRegistry;
  public final LongSparseArray pendingFutures = new LongSparseArray();
  public final Executor executor = ExecutorProvider2.get();

  /**
   * An unknown id or a finished future is left alone. A running future is cancelled with
   * interruption and its slot is set to null, while the holder stays in the map.
   */
  public final void cancelPendingFuture(long j) {
    PendingFuture pendingFuture = (PendingFuture) this.pendingFutures.get(j);
    if (pendingFuture != null) {
      ListenableFuture fetchFuture = pendingFuture.future;
      if (fetchFuture != null && !fetchFuture.isDone()) {
        pendingFuture.future.cancel(true);
        pendingFuture.future = null;
      }
    }
  }

  public PendingFutureCanceller(InjectorContext injectorContext) {
    this.serviceRegistry = new ScopedProvider2(1, injectorContext);
  }
}
