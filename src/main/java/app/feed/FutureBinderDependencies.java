/*
 * Immutable bundle of the same four values FutureResultBinder takes: context, deferred runnable
 * holder, handler and executor.
 */
package app.feed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class FutureBinderDependencies {

  public final ComponentContext3 context;

  public final Handler handler;

  public final DeferredRunnableHolder runnableHolder;
  public final Executor executor;

  /**
   * The runnable holder comes before the handler here, matching FutureResultBinder's constructor.
   */
  public FutureBinderDependencies(
      final ComponentContext3 context,
      final DeferredRunnableHolder runnableHolder,
      final Handler handler,
      final Executor executor) {
    this.context = context;
    this.runnableHolder = runnableHolder;
    this.handler = handler;
    this.executor = executor;
  }
}
