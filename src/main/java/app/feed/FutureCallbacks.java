package app.feed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Attaches callbacks to futures. */
public final class FutureCallbacks {
    private FutureCallbacks() {
    }

    /** Calls back on the executor once the future completes, with its value or its failure. */
    @SuppressWarnings("unchecked")
    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }
}
