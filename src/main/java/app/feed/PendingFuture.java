package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

/** The fetch still running under a key; dropped once it is cancelled. */
public final class PendingFuture {
    public ListenableFuture future;
}
