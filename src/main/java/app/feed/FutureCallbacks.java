package app.feed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Attaches callbacks to futures, and makes, joins and transforms them (Guava's Futures). */
public final class FutureCallbacks {
    private FutureCallbacks() {
    }

    /** Calls back on the executor once the future completes, with its value or its failure. */
    @SuppressWarnings("unchecked")
    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    /** A future of the values of all the futures, in order; it fails when one of them fails. */
    @SuppressWarnings("unchecked")
    public static ListenableFuture allAsList(Iterable<? extends ListenableFuture> futures) {
        return Futures.allAsList((Iterable) futures);
    }

    @SuppressWarnings("unchecked")
    public static ListenableFuture transform(ListenableFuture future, com.google.common.base.Function function,
            Executor executor) {
        return Futures.transform(future, function, executor);
    }

    @SuppressWarnings("unchecked")
    public static ListenableFuture transformAsync(ListenableFuture future, AsyncFunction function, Executor executor) {
        return Futures.transformAsync(future, function, executor);
    }

    /** The future's value, or a TimeoutException once the time has passed (the future is then cancelled). */
    @SuppressWarnings("unchecked")
    public static ListenableFuture withTimeout(ListenableFuture future, long time, java.util.concurrent.TimeUnit unit,
            java.util.concurrent.ScheduledExecutorService scheduler) {
        return Futures.withTimeout(future, time, unit, scheduler);
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable failure) {
        return Futures.immediateFailedFuture(failure);
    }

    public static <V> ListenableFuture<V> failed(Throwable failure) {
        return immediateFailedFuture(failure);
    }

    public static <V> ListenableFuture<V> failedFuture(Throwable failure) {
        return Futures.immediateFailedFuture(failure);
    }

    /** Whether the future is still running. */
    public static boolean isPending(java.util.concurrent.Future future) {
        return future != null && !future.isDone();
    }

    public static boolean isNullOrDone(java.util.concurrent.Future future) {
        return !isPending(future);
    }

    /** The future's value when it is done (a failure is thrown as ExecutionException); null while it runs. */
    public static <V> V getNow(java.util.concurrent.Future<V> future) throws java.util.concurrent.ExecutionException {
        return future.isDone() ? Futures.getDone(future) : null;
    }
}
