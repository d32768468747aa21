package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** A media prefetch in flight (PhotoPrefetcher): done once its data is in the prefetcher's cache. */
public final class PrefetchFuture {
    private final ListenableFuture<?> future;

    public PrefetchFuture(ListenableFuture<?> future) {
        this.future = future;
    }

    /** True once the data has come. */
    public boolean isDone() {
        if (!future.isDone() || future.isCancelled()) {
            return false;
        }
        try {
            future.get();
            return true;
        } catch (InterruptedException | ExecutionException e) {
            return false;
        }
    }

    /** The caller no longer waits for it: a prefetch still running is stopped, fetched data stays cached. */
    public void release() {
        if (!future.isDone()) {
            future.cancel(true);
        }
    }

    /** When it ends, callback hears on executor whether the data came (onSuccess) or not (onPending). */
    public void addCallback(PrefetchCallback callback, Executor executor) {
        future.addListener(() -> {
            if (isDone()) {
                callback.onSuccess(this);
            } else {
                callback.onPending(this);
            }
        }, executor);
    }
}
