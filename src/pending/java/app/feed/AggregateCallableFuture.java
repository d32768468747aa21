/*
 * Builds a future whose work is tracked by an aggregate running state over the given collection,
 * with a callable supplying the final step.
 */
package app.feed;

import com.google.common.collect.ImmutableCollection;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class AggregateCallableFuture extends FutureBase {
  public AggregateCallableFuture(
      ImmutableCollection immutableCollection,
      boolean z,
      Executor executor,
      Callable callable) {
    // The state gets this future, the collection, the flag and a CallableTask that wraps the
    // callable and executor, and is then handed to init.
    init(new AggregateRunningState(this, immutableCollection, z, new CallableTask(this, callable, executor)));
  }
}
