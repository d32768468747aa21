/*
 * Keeps a single shared instance in a static SingletonHolder and hands it out under the class
 * lock, so concurrent callers cannot build two instances for the same holder.
 */
package app.feed;

public final class SingletonHolderProvider {
    public static SingletonHolder sInstanceHolder;

    public ScopedProvider2 injector;
    public final LazyProvider2 provider;

    public SingletonHolderProvider(InjectorContext injector) {
        this.injector = new ScopedProvider2(3, injector);
        this.provider = ProviderFactory.getProvider(25276, injector);
    }

    public static final SingletonHolderProvider getInstance(InjectorContext injector) {
        synchronized (SingletonHolderProvider.class) {
            // The holder is re-obtained from the previous one on each call. A new instance is
            // built only when shouldCreate accepts the caller's injector, and it is built with the
            // holder's injector, not the caller's.
            sInstanceHolder = SingletonHolder.getHolder(sInstanceHolder);
            try {
                SingletonHolder holder = sInstanceHolder;
                if (holder.shouldCreate(injector)) {
                    InjectorContext newInjector = (InjectorContext) sInstanceHolder.getInjector();
                    sInstanceHolder.A00 = new SingletonHolderProvider(newInjector);
                }
                return (SingletonHolderProvider) sInstanceHolder.A00;
            } finally {
                // release runs in finally, so it still happens when construction throws or the
                // cast fails.
                sInstanceHolder.release();
            }
        }
    }
}
