/*
 * Holds a funnel event logger fetched from the given injector, a default funnel definition and a
 * mutable session id, with a volatile static slot for a shared instance.
 */
package app.feed;


public final class FunnelLoggerHolder {
    public static final FunnelDefinition DEFAULT_LOG_SOURCE = FunnelDefinitions.DEFAULT_EVENT;
    public static volatile FunnelLoggerHolder instance;
    public final FunnelEventLogger funnelLogger;

    public String mSessionId;

    public FunnelLoggerHolder(InjectorContext injector) {
        this.funnelLogger = FunnelLogger.getInstance(injector);
    }
}
