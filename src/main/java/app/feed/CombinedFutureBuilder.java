package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs a task once all the given futures are done: whatever their outcome, or only when they all
 * succeeded (allMustSucceed; a failure then fails the combined future).
 */
public final class CombinedFutureBuilder {
    private final boolean allMustSucceed;
    private final ImmutableList<ListenableFuture<?>> futures;

    public CombinedFutureBuilder(boolean allMustSucceed, ImmutableList futures) {
        this.allMustSucceed = allMustSucceed;
        this.futures = futures;
    }

    public ListenableFuture call(Callable task, Executor executor) {
        return allMustSucceed ? Futures.whenAllSucceed(futures).call(task, executor) : Futures.whenAllComplete(futures).call(task, executor);
    }
}
