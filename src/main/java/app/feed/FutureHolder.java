package app.feed;

import java.util.concurrent.Future;

/** The running future of a queued upload, which the upload manager cancels when it pauses or restarts it. */
public final class FutureHolder {
    public final Future future;

    public FutureHolder(Future future) {
        this.future = future;
    }

    public boolean isDone() {
        return future.isDone();
    }

    public boolean isCancelled() {
        return future.isCancelled();
    }

    public void cancel() {
        future.cancel(true);
    }
}
