/*
 * Keeps one gatekeeper store, created from the given injector when constructed.
 */
package app.feed;

public final class ViewabilityConfigHolder {
    public final GatekeeperStore config;

    public ViewabilityConfigHolder(InjectorContext injectorContext) {
        this.config = GatekeeperProvider.create(injectorContext);
    }
}
