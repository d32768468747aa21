/*
 * Forwards events from a delegate data source to its CancellableDataSource owner. Each callback
 * first checks, under the owner's lock, that the reporting source is still the owner's delegate.
 * Events from a replaced or cleared source are treated as stale. Finished, failed or cancelled
 * sources are detached and closed.
 */
package app.feed;

public final class InnerDataSourceSubscriber implements DataSubscriber {
    public final CancellableDataSource owner;

    public InnerDataSourceSubscriber(CancellableDataSource cancellableDataSource) {
        this.owner = cancellableDataSource;
    }

    @Override
    public final void onCancellation(DataSource dataSource) {
        CancellableDataSource cancellableDataSource = this.owner;
        synchronized (cancellableDataSource) {
            // Detaches only when this source is still the delegate, so an older source's
            // cancellation never clears a newer delegate. The source is closed either way.
            if (cancellableDataSource.delegate == dataSource) {
                cancellableDataSource.delegate = null;
            }
        }
        dataSource.close();
    }

    @Override
    public final void onFailure(DataSource dataSource) {
        Throwable failureCause;
        CancellableDataSource cancellableDataSource = this.owner;
        synchronized (cancellableDataSource) {
            failureCause = null;
            // A stale source leaves failureCause null, and that null is still passed to setFailure
            // after the close.
            if (cancellableDataSource.delegate == dataSource) {
                failureCause = dataSource.getFailureCause();
                cancellableDataSource.delegate = null;
            }
        }
        dataSource.close();
        cancellableDataSource.setFailure(failureCause);
    }

    @Override
    public final void onNewResult(DataSource dataSource) {
        MediaTypeInfo result;
        boolean z;
        boolean stale = false;
        CancellableDataSource cancellableDataSource = this.owner;
        synchronized (cancellableDataSource) {
            z = false;
            // For the current delegate, the result and the finished flag are read together under
            // the lock. A finished delegate is detached, so the owner's close does not close it
            // again.
            if (cancellableDataSource.delegate == dataSource) {
                result = (MediaTypeInfo) dataSource.getResult();
                z = dataSource.isFinished();
                if (z) {
                    cancellableDataSource.delegate = null;
                }
            } else {
                result = null;
                stale = true;
            }
        }
        // A finished or stale source is closed here. An unfinished current source stays open for
        // more results. For example, an intermediate result with isFinished false keeps the
        // delegate and forwards the result with z false.
        if (z || stale) {
            dataSource.close();
        }
        // Stale events still reach setResult, with a null result and a false finished flag.
        cancellableDataSource.setResult(result, z, dataSource.extras);
    }

    @Override
    public final void onProgressUpdate(DataSource dataSource) {
        // Progress is forwarded without the delegate check.
        this.owner.setProgress(dataSource.getProgress());
    }
}
