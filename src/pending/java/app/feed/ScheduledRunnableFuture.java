/*
 * ListenableFutureTask that also keeps the scheduler it was created with, built either from a
 * runnable plus a fixed result or from a callable.
 */
package app.feed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class ScheduledRunnableFuture extends ListenableFutureTask implements RunnableFuture {
   public static final String __redex_internal_original_name = "com.facebook.common.executors.WakingExecutorService$ListenableScheduledRunnableFuture";
   public final WakingScheduler scheduler;

   public ScheduledRunnableFuture(WakingScheduler executorService, Runnable runnable, Object result) {
      super(executorService, runnable, result);
      // The same scheduler goes to the superclass and into this field, so both refer to one
      // instance.
      this.scheduler = executorService;
   }

   public ScheduledRunnableFuture(WakingScheduler executorService, Callable callable) {
      super(executorService, callable);
      this.scheduler = executorService;
   }
}
