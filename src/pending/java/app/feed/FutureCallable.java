/*
 * Wraps an already-started request future as a Callable for the task runner. call returns that
 * same future each time and starts no new work.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public final class FutureCallable implements Callable {
    public final FriendRequestClickListener listener;
    public final ListenableFuture future;

    public FutureCallable(FriendRequestClickListener friendRequestClickListener, ListenableFuture listenableFuture) {
        this.listener = friendRequestClickListener;
        this.future = listenableFuture;
    }

    @Override
    public final Object call() {
        return this.future;
    }
}
