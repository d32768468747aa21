/*
 * Keeps one lazily built instance holding a bounded cache sized from a config value, and creates
 * and reads it under the class lock in getInstance.
 */
package app.feed;

public final class LiveCommentRateLimit {
    public static SingletonHolder instanceCache;
    public ScopedProvider2 injector;
    public final BoundedCache rateLimiter;

    public LiveCommentRateLimit(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
        // The capacity is read once from config at construction, and the long is narrowed to int.
        this.rateLimiter = new BoundedCache((int) ((ExperimentGate2) ServiceLocator2.getService(1, 16659, this.injector)).config.getLong(565823295129003L));
    }

    /**
     * Same locked, released-in-finally singleton pattern as VideoFeatureGates.
     */
    public static final LiveCommentRateLimit getInstance(InjectorContext injectorContext) {
        LiveCommentRateLimit liveCommentRateLimit;
        synchronized (LiveCommentRateLimit.class) {
            instanceCache = SingletonHolder.of(instanceCache);
            try {
                if (instanceCache.needsInit(injectorContext)) {
                    // The constructor receives the argument stored in the holder, not
                    // injectorContext directly.
                    instanceCache.A00 = new LiveCommentRateLimit((InjectorContext) instanceCache.getArg());
                }
                liveCommentRateLimit = (LiveCommentRateLimit) instanceCache.A00;
            } finally {
                // Because release runs in finally, a throwing constructor still releases the
                // holder.
                instanceCache.release();
            }
        }
        // The instance is read inside the lock and returned after leaving it.
        return liveCommentRateLimit;
    }
}
