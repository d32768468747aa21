/*
 * Transforms a ListenableFuture's value by running an AsyncFunction on it and adopting the future
 * that function returns. A02 applies the function to the input and rejects a null result. A03
 * takes a ListenableFuture and passes it to setFuture rather than set, so the outcome comes from
 * that future.
 */
package app.feed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncTransformFuture extends AbstractTransformFuture { // AbstractTransformFuture$AsyncTransformFuture
  public static final String __redex_internal_original_name = "com.google.common.util.concurrent.AbstractTransformFuture$AsyncTransformFuture";

  public AsyncTransformFuture(ListenableFuture listenableFuture, AsyncFunction asyncFunction) {
    super(listenableFuture, asyncFunction);
  }

  @Override // app.feed.AbstractTransformFuture
  public final Object A02(Object function, Object input) {
    ListenableFuture future = ((AsyncFunction) function).apply(input);
    // A null return throws NullPointerException here instead of being returned.
    Preconditions.checkNotNull(
        future,
        "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)?");
    return future;
  }

  @Override // app.feed.AbstractTransformFuture
  public final void A03(Object result) {
    setFuture((ListenableFuture) result);
  }
}
