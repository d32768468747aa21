/*
 * Converts the source list into units lazily on the first getUnits call through a factory from the
 * scoped provider, and caches the result. It reports offline, not metered and a timestamp of -1.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class LazyUnitList implements BucketListSource {
    public final ImmutableList sourceList;

    public ImmutableList cachedUnits;
    public ScopedProvider2 lazyProvider;

    public LazyUnitList(InjectorContext appScope, ImmutableList sourceList) {
        lazyProvider = new ScopedProvider2(1, appScope);
        this.sourceList = sourceList;
    }

    /**
     * Synchronized, so concurrent first calls create the units only once. A null result from the
     * factory leaves the cache empty, and the next call tries again.
     */
    @Override
    public final synchronized ImmutableList getUnits() {
        if (cachedUnits == null) {
            LazyUnitFactory factory = (LazyUnitFactory) ServiceLocator2.
                get(0, 33283, lazyProvider);
            cachedUnits = factory.create(this.sourceList);
        }
        return this.cachedUnits;
    }

    @Override
    public final long getTimestamp() {
        return -1L;
    }

    @Override
    public final boolean isOnline() {
        return false;
    }

    @Override
    public final boolean isMetered() {
        return false;
    }
}
