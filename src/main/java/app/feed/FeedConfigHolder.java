/*
 * Obtains a GatekeeperStore from the injector once, at construction, and exposes it as a final
 * field.
 */
package app.feed;

public final class FeedConfigHolder {
    public final GatekeeperStore feedConfig;

    public FeedConfigHolder( InjectorContext injector ) {
        feedConfig = GatekeeperProvider.provide( injector );
    }
}
