/*
 * Handle whose cancel does nothing; prefetch returns it when shortCache already marks the key.
 */
package app.feed;

public final class NoOpPrefetchHandle implements Disposable {
    @Override
    public final void cancel() {
    }
}
