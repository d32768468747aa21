/*
 * Holds a GatekeeperStore that is fetched from the injector context at construction.
 */
package app.feed;

public final class LoggerHolder2 {
    public final GatekeeperStore logger;

    public LoggerHolder2(InjectorContext injectorContext) {
        this.logger = GatekeeperProvider.get(injectorContext);
    }
}
