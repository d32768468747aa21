/*
 * Cancels pending network work by looking up the NetworkRequestQueue through a scoped provider
 * built once from the injector context, then calling cancelAll on it.
 */
package app.feed;

public final class FetchCanceller implements Canceller {
    public ScopedProvider2 operation;

    public FetchCanceller(InjectorContext injectorProvider) {
        this.operation = new ScopedProvider2(4, injectorProvider);
    }

    @Override
    public final void cancel() {
        ((NetworkRequestQueue) ServiceLocator2.get(2, 8893, this.operation)).cancelAll();
    }
}
