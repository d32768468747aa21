package app.feed;

/** Told how a PrefetchFuture ends: onSuccess once its data is in, onPending when it ends without it. */
public interface PrefetchCallback {
    void onPending(PrefetchFuture future);

    void onSuccess(PrefetchFuture future);

    void onProgress(PrefetchFuture future);

    void onIntermediate(PrefetchFuture future);
}
