/*
 * Recovers a failed ListenableFuture by running an AsyncFunction on the failure and adopting the
 * future that function returns. A00 applies the function to the throwable and rejects a null
 * result. A01 takes a ListenableFuture and passes it to setFuture rather than set, so the outcome
 * comes from that future.
 */
package app.feed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncCatchingFuture extends AbstractCatchingFuture { // AbstractCatchingFuture$AsyncCatchingFuture
  public static final String __redex_internal_original_name = "com.google.common.util.concurrent.AbstractCatchingFuture$AsyncCatchingFuture";

  public AsyncCatchingFuture(ListenableFuture listenableFuture, Class cls, AsyncFunction asyncFunction) {
    super(listenableFuture, cls, asyncFunction);
  }

  @Override // app.feed.AbstractCatchingFuture
  public final Object A00(Object function, Throwable cause) {
    ListenableFuture future = ((AsyncFunction) function).apply(cause);
    // A null return throws NullPointerException here instead of being returned.
    Preconditions.checkNotNull(
        future,
        "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)?");
    return future;
  }

  @Override // app.feed.AbstractCatchingFuture
  public final void A01(Object result) {
    setFuture((ListenableFuture) result);
  }
}
