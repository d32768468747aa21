/*
 * Forwards cancel to a replaceable delegate, which starts as a no-op prefetch handle rather than
 * null.
 */
package app.feed;

public final class DelegatingSink implements Disposable {
    public Disposable delegate;

    public DelegatingSink() {
        delegate = new NoOpPrefetchHandle();
    }

    @Override
    public final void cancel() {
        delegate.cancel();
    }
}
