/*
 * Holds the scoped provider that the timeout callback and its failure runnable use for lookups.
 */
package app.feed;

public final class TimeoutProviderHolder {
    public ScopedProvider2 mProvider;

    public TimeoutProviderHolder(InjectorContext context) {
        mProvider = new ScopedProvider2(4, context);
    }
}
