/*
 * Removes one future from its queue's pendingFutures once that future completes, on success and on
 * failure alike, so a failed write leaves the collection just as a successful one does.
 */
package app.feed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/** Takes a finished write off its queue's pending futures, whether it succeeded or not. */
public final class WriteQueueCleanupCallback implements FutureCallback {
    public final PendingStoryWriteQueue writeQueue;
    public final ListenableFuture future;

    public WriteQueueCleanupCallback(PendingStoryWriteQueue writeQueue, ListenableFuture future) {
        this.writeQueue = writeQueue;
        this.future = future;
    }

    private void remove() {
        // Locks on the collection itself, so other code touching pendingFutures must hold the same
        // lock for this removal to stay consistent with it.
        synchronized (writeQueue.pendingFutures) {
            writeQueue.pendingFutures.remove(future);
        }
    }

    @Override
    public void onSuccess(Object result) {
        remove();
    }

    @Override
    public void onFailure(Throwable t) {
        remove();
    }
}
