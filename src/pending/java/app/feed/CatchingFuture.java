/*
 * Recovers a failed ListenableFuture with a plain Function. A00 applies it to the throwable and
 * returns the replacement value directly. A01 completes this future by passing that value to set.
 * Unlike the async variant, a null value is not rejected here.
 */
package app.feed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

public final class CatchingFuture extends AbstractCatchingFuture { // AbstractCatchingFuture$CatchingFuture
  public static final String __redex_internal_original_name = "com.google.common.util.concurrent.AbstractCatchingFuture$CatchingFuture";

  public CatchingFuture(ListenableFuture listenableFuture, Class cls, Function function) {
    super(listenableFuture, cls, function);
  }

  @Override // app.feed.AbstractCatchingFuture
  public final Object A00(Object function, Throwable cause) {
    return ((Function) function).apply(cause);
  }

  @Override // app.feed.AbstractCatchingFuture
  public final void A01(Object result) {
    set(result);
  }
}
