package app.feed;

/**
 * Gives the login funnel its queue store lazily: made on first get(), then the same one for the
 * application.
 */
public final class LazyProviderFactory {
    private static volatile SettingsStore funnelQueue;

    private LazyProviderFactory() {
    }

    public static LazyProvider2<SettingsStore> create(InjectorContext injector) {
        return () -> {
            if (funnelQueue == null) {
                synchronized (LazyProviderFactory.class) {
                    if (funnelQueue == null) {
                        funnelQueue = new SettingsStore(injector.getApplicationInjector());
                    }
                }
            }
            return funnelQueue;
        };
    }

    /** A lazy provider of a binding id (see ProviderFactory.getLazy). */
    public static <T> LazyProvider2<T> create(int id, InjectorContext injector) {
        return ProviderFactory.getLazy(id, injector);
    }
}
