/*
 * Transforms a ListenableFuture's value synchronously. A02 applies a plain Function to the input
 * and returns its result, which may be null. A03 completes this future by passing that result to
 * set rather than adopting another future.
 */
package app.feed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

public final class TransformFuture extends AbstractTransformFuture { // AbstractTransformFuture$TransformFuture
  public static final String __redex_internal_original_name = "com.google.common.util.concurrent.AbstractTransformFuture$TransformFuture";

  public TransformFuture(ListenableFuture listenableFuture, Function function) {
    super(listenableFuture, function);
  }

  @Override // app.feed.AbstractTransformFuture
  public final Object A02(Object function, Object input) {
    return ((Function) function).apply(input);
  }

  @Override // app.feed.AbstractTransformFuture
  public final void A03(Object result) {
    set(result);
  }
}
