/*
 * Attaches a HandlerResultCallback to futures so that each successful completion posts the
 * holder's runnable to the handler, with the callback running on the given executor. watchFuture,
 * observeFuture and attachFutureCallback behave identically and build a new callback for every
 * future. cancelFuture has an empty body.
 */
package app.feed;

import android.os.Handler;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureResultBinder implements AddVideoListener {

  @Override
  public final void cancelFuture(ListenableFuture listenableFuture) {
  }

  public final ComponentContext3 context;
  public final DeferredRunnableHolder runnableHolder;
  public final Handler handler;
  public final Executor executor;

  @Override
  public final void watchFuture(ListenableFuture listenableFuture) {
    final DeferredRunnableHolder holder = runnableHolder;
    // A new callback per call means several futures watched through this binder each post the same
    // runnable once they succeed, possibly more than once in total.
    final ResultCallback listener = new HandlerResultCallback(handler, holder);
    Futures.addCallback(listenableFuture, listener, executor);
  }

  @Override
  public final void observeFuture(ListenableFuture listenableFuture) {
    final DeferredRunnableHolder holder = runnableHolder;
    final ResultCallback listener = new HandlerResultCallback(handler, holder);
    Futures.addCallback(listenableFuture, listener, executor);
  }

  @Override
  public final void attachFutureCallback(ListenableFuture listenableFuture) {
    final DeferredRunnableHolder holder = runnableHolder;
    final ResultCallback listener = new HandlerResultCallback(handler, holder);
    Futures.addCallback(listenableFuture, listener, executor);
  }

  public FutureResultBinder(
      final ComponentContext3 injectedContext,
      final DeferredRunnableHolder runnableHolder,
      final Handler handler,
      final Executor executor) {
    // The constructor stores the four dependencies as given; the handler and executor must be
    // non-null before any future completes.
    this.context = injectedContext;
    this.runnableHolder = runnableHolder;
    this.handler = handler;
    this.executor = executor;
  }
}
