/*
 * Receives the outcome of the Future that produces a CancellableDataSource's delegate. This
 * callback and the owner's close race to claim the pending Future by clearing it under the owner's
 * lock. The winner decides the delegate's fate: it is adopted and subscribed, or it is simply
 * closed.
 */
package app.feed;

public final class FutureDataSourceSubscriber implements ResultCallback {
    public final CancellableDataSource owner;

    @Override
    public final void onSuccess(Object obj) {
        DataSource dataSource = (DataSource) obj;
        CancellableDataSource cancellableDataSource = this.owner;
        boolean claimed;
        synchronized (cancellableDataSource) {
            // A non-null future means that close has not run and that no earlier callback has
            // claimed it. Clearing it here makes the claim exclusive.
            claimed = cancellableDataSource.future != null;
            if (claimed) {
                cancellableDataSource.future = null;
                cancellableDataSource.delegate = dataSource;
            }
        }
        // A null delegate is reported as a failure whether or not the claim succeeded, because
        // this test comes before the claim test.
        if (dataSource == null) {
            cancellableDataSource.setFailure(new IllegalStateException("DataSource creation failed"));
        } else if (claimed) {
            dataSource.subscribe(new InnerDataSourceSubscriber(cancellableDataSource), DirectExecutor.INSTANCE);
        } else {
            dataSource.close();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        CancellableDataSource cancellableDataSource = this.owner;
        boolean claimed;
        synchronized (cancellableDataSource) {
            claimed = cancellableDataSource.future != null;
            if (claimed) {
                cancellableDataSource.future = null;
            }
        }
        // The failure reaches the owner only while the Future was still pending. After close, the
        // error is dropped.
        if (claimed) {
            cancellableDataSource.setFailure(th);
        }
    }

    public FutureDataSourceSubscriber(CancellableDataSource cancellableDataSource) {
        this.owner = cancellableDataSource;
    }
}
