/*
 * Holds a funnel logger obtained from the injector context, alongside a static definition of the
 * feed interaction funnel.
 */
package app.feed;


public final class FunnelTracker {

    public static final FunnelEvent funnelDef = AnalyticsEvent7.FEED_INTERACTION_FUNNEL;
    public final AnalyticsLogger4 funnelLogger;

    public
    FunnelTracker(
            InjectorContext injectorContext
    ) {
        funnelLogger
                = FunnelLogger.getInstance(injectorContext);
    }
}
