/*
 * Runnable that cancels a CurationNullStateSupplier's in-flight future. Under the supplier's lock,
 * it cancels and clears pendingFuture if one exists and is not done. It then calls
 * onPendingCancelled outside the lock, and only when it actually cancelled something.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PendingFutureCanceller2 implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.search.typeahead.nullstate.suppliers.GroupsCurationNullStateSupplier$1";
    public final CurationNullStateSupplier supplier;

    public PendingFutureCanceller2(CurationNullStateSupplier curationNullStateSupplier) {
        this.supplier = curationNullStateSupplier;
    }

    @Override
    public final void run() {
        boolean cancelPending;
        CurationNullStateSupplier curationNullStateSupplier = this.supplier;
        synchronized (curationNullStateSupplier) {
            ListenableFuture pendingFuture = curationNullStateSupplier.pendingFuture;
            // A null or already finished future is left alone, and no notification follows.
            if (pendingFuture == null || pendingFuture.isDone()) {
                cancelPending = false;
            } else {
                curationNullStateSupplier.pendingFuture.cancel(true);
                curationNullStateSupplier.pendingFuture = null;
                cancelPending = true;
            }
        }
        if (cancelPending) {
            // Called after the lock is released, so onPendingCancelled runs without holding the
            // supplier's monitor.
            this.supplier.onPendingCancelled();
        }
    }
}
