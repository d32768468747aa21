package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * The base of futures that are complete when made: get() gives the outcome at once, listeners run
 * as soon as they are added, and nothing can be cancelled.
 */
public abstract class FutureBase implements ListenableFuture {

  @Override
  public abstract Object get() throws ExecutionException;

  @Override
  public Object get(long timeout, TimeUnit unit) throws ExecutionException {
    return get();
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    executor.execute(listener);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return false;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public boolean isDone() {
    return true;
  }
}
