/*
 * Data source whose real result comes from a delegate that arrives later through a Future. Until
 * the delegate arrives it holds the pending Future, and afterwards it holds the delegate. Results
 * are handed out as cloned references and released through closeResult.
 */
package app.feed;

import java.util.concurrent.Future;

public final class CancellableDataSource extends DataSource {
    public Future future;
    public DataSource delegate;

    @Override
    public final void closeResult(Object result) {
        MediaTypeInfo.closeReference((MediaTypeInfo) result);
    }

    @Override
    public final Object getResult() {
        return MediaTypeInfo.cloneReference((MediaTypeInfo) super.getResult());
    }

    /**
     * Takes and clears both fields under the lock, so a subscriber callback that runs later finds
     * no pending Future and closes its late delegate instead of installing it. Cancelling and
     * closing then run outside the lock.
     */
    @Override
    public final boolean close() {
        Future future;
        DataSource dataSource;
        synchronized (this) {
            future = this.future;
            this.future = null;
            dataSource = this.delegate;
            this.delegate = null;
        }
        if (future != null) {
            future.cancel(true);
        }
        if (dataSource != null) {
            dataSource.close();
        }
        return super.close();
    }

    public CancellableDataSource(Future future) {
        this.future = future;
    }
}
