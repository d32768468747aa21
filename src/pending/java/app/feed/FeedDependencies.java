/*
 * Gathers dependencies from one injector context at construction. Shared instances come from
 * getInstance calls, while the cache store and the scoped provider are created new for each
 * holder.
 */
package app.feed;

public final class FeedDependencies {
    public ScopedProvider2 logger;
    public final CacheStore cacheStore;
    public final MediaHelper mediaHelper;
    public final ExperimentConfig6 networkHelper;
    public final PaymentsLogger prefsStore;
    public final UserStore userStore;

    public FeedDependencies(InjectorContext injectorContext) {
        this.logger = new ScopedProvider2(1, injectorContext);
        this.networkHelper = ExperimentConfig6.getInstance(injectorContext);
        this.cacheStore = new CacheStore(injectorContext);
        this.userStore = UserStore.getInstance(injectorContext);
        this.mediaHelper = MediaHelper.getInstance(injectorContext);
        this.prefsStore = PaymentsLogger.getInstance(injectorContext);
    }
}
