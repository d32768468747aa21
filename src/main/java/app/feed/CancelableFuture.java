package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

/** A submitted load and the callback waiting on it: cancelling stops both. */
public final class CancelableFuture {
    public final ListenableFuture future;
    public final FriendsFutureCallback callback;

    public CancelableFuture(ListenableFuture future, FriendsFutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    public void cancel(boolean mayInterruptIfRunning) {
        callback.cancelled = true;
        future.cancel(mayInterruptIfRunning);
    }
}
