/*
 * Holds three collaborators built from one injector context: a scoped provider created with slot
 * 1, plus two objects fetched from that same context by static factories.
 */
package app.feed;

public final class AdBreakDebugDependencies {
    public final GatekeeperStore adBreakHelper;
    public final GatekeeperStore3 configProvider;
    public ScopedProvider2 injector;

    public AdBreakDebugDependencies(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.adBreakHelper = GatekeeperProvider.get(injectorContext);
        this.configProvider = ContextHelperFactory.create(injectorContext);
    }
}
