/*
 * Pairs a funnel logger looked up from the injector with a given funnel event.
 */
package app.feed;


public final class FunnelLoggerHolder2 {
    public final FunnelLogger funnelLogger;
    public final FunnelEvent funnel;

    public FunnelLoggerHolder2(InjectorContext injectorContext, FunnelEvent funnel) {
        this.funnelLogger = FunnelLogger.getInstance(injectorContext);
        this.funnel = funnel;
    }
}
