/*
 * Callable that returns the future it was built with, so a ListenableFuture can be handed over
 * where a Callable is expected; call does no waiting.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public final class FutureCallable2 implements Callable {
    public final ListenableFuture future;
    public final FriendListFragment owner;

    public FutureCallable2(FriendListFragment friendListFragment, ListenableFuture listenableFuture) {
        this.owner = friendListFragment;
        this.future = listenableFuture;
    }

    @Override
    public final Object call() {
        return this.future;
    }
}
