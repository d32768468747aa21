/*
 * Builds the combined thread pool and hands out executors that share it. The constructor wires a
 * clock, a task runner, one shared queue and the combined executor, then registers a background
 * private executor with the runner. Each executor gets its own TaskQueue, fed either by the clock
 * or, for sub-executors, by the parent's queue, and built with both its own thread limit and the
 * pool-wide maxThreads.
 */
package app.feed;

import com.google.common.base.Preconditions;

public final class CombinedThreadPoolFactory {
   public final PoolClock clock;
   public final TaskRunner taskRunner;
   public final CombinedExecutor executor;
   public final int maxThreads;

   public CombinedThreadPoolFactory(CombinedThreadPoolConfig config) {
      this.clock = new PoolClock(config.clock);
      this.taskRunner = new TaskRunner(this.clock, config);
      CombinedQueue queue = new CombinedQueue(new NamedTaskPolicy("CombinedTP", config.threadPolicy), this.taskRunner);
      this.executor = new CombinedExecutor(config, this.taskRunner, queue, config.hooks);
      this.maxThreads = config.maxThreads;
      // Must come after clock and executor are assigned, because newExecutor and createExecutor
      // read both.
      Executor2 privateExecutor = this.newExecutor(Integer.MAX_VALUE, ThreadPriority.BACKGROUND, "CtpPrivateExecutor", (ExecutorHook)null);
      TaskRunner runner = this.taskRunner;
      CombinedExecutor combinedExecutor = this.executor;
      // Hand the executors to the runner while holding its lock
      runner.stateLock.lock();
      try {
         runner.combinedExecutor = combinedExecutor;
         runner.privateExecutor = privateExecutor;
      } finally {
         runner.stateLock.unlock();
      }
   }

   private CombinedThreadPoolExecutor createExecutor(QueueSource source, int maxThreads, ThreadPriority priority, String name, ExecutorHook hooks) {
      Preconditions.checkArgument(maxThreads > 0);
      TaskQueue queue = new TaskQueue(source, this.clock, maxThreads, name, this.maxThreads);
      // A limit of exactly 1 yields a SingleThreadExecutor; any larger limit yields a general
      // CombinedThreadPoolExecutor.
      return maxThreads == 1?new SingleThreadExecutor(this, this.executor, this.taskRunner, queue, priority, hooks):new CombinedThreadPoolExecutor(this, this.executor, this.taskRunner, queue, priority, hooks);
   }

   public final Executor2 newExecutor(int maxThreads, ThreadPriority priority, String name, ExecutorHook hook) {
      Preconditions.checkArgument(maxThreads > 0);
      return this.createExecutor(this.clock, maxThreads, priority, name, hook);
   }

   public final Executor2 newSubExecutor(Executor2 parent, int maxThreads, String name) {
      // Only executors of this pool's executor class qualify; the parent's queue becomes the new
      // queue's source, and its priority and hook are inherited.
      Preconditions.checkArgument(parent instanceof CombinedThreadPoolExecutor, "executor must be created by CombinedThreadPool");
      Preconditions.checkArgument(maxThreads > 0);
      CombinedThreadPoolExecutor parentExecutor = (CombinedThreadPoolExecutor)parent;
      TaskQueue parentQueue = parentExecutor.queue;
      Preconditions.checkState(parentQueue instanceof QueueSource);
      return this.createExecutor((QueueSource)parentQueue, maxThreads, parentExecutor.priority, name, parentExecutor.hook);
   }
}
