/*
 * Singleton provider, created per injector scope, that lazily picks one FeedConfig from three
 * candidates. get creates or reuses the provider through SingletonHolder while holding the class
 * lock. getConfig checks two experiment gates in order, caches the config of the first enabled
 * one, and otherwise falls back to FeedConfigDefault.
 */
package app.feed;

public final class FeedConfigProvider {
    public static SingletonHolder holder;
    public FeedConfig config;
    public ScopedProvider2 injector;

    public static final FeedConfigProvider get(InjectorContext injector) {
        FeedConfigProvider feedConfigProvider;
        synchronized (FeedConfigProvider.class) {
            SingletonHolder sInjectorHolder = SingletonHolder.of(holder);
            holder = sInjectorHolder;
            try {
                // A provider is built only when needsCreate returns true, and it uses the holder's
                // own injector; unlock runs in finally, so a throwing constructor still releases
                // the holder.
                if (sInjectorHolder.needsCreate(injector)) {
                    injector = (InjectorContext) holder.getInjector();
                    holder.A00 = new FeedConfigProvider(injector);
                }
                feedConfigProvider = (FeedConfigProvider) holder.A00;
            } finally {
                holder.unlock();
            }
        }
        return feedConfigProvider;
    }

    public FeedConfigProvider(InjectorContext injector) {
        this.injector = new ScopedProvider2(3, injector);
    }

    public final synchronized FeedConfig getConfig() {
        // The first call resolves the config and later calls return the cached one; if both gates
        // are on, experiment A wins over B.
        if (this.config == null) {
            if (((FeedConfigExperimentA)ServiceLocator2.get(0, 17267, this.injector)).gate.isEnabled(288368399228702L, ExperimentOption.DEFAULT)) {
                this.config = (FeedConfigExperimentA)ServiceLocator2.get(0, 17267, this.injector);
            } else if (((FeedConfigExperimentB)ServiceLocator2.get(1, 17265, this.injector)).gate.isEnabled(285512245973726L, ExperimentOption.DEFAULT)) {
                this.config = (FeedConfigExperimentB)ServiceLocator2.get(1, 17265, this.injector);
            } else {
                this.config = (FeedConfigDefault)ServiceLocator2.get(2, 17266, this.injector);
            }
        }
        return this.config;
    }
}
