package app.feed;

import com.facebook.funnellogger.FunnelLoggerImpl;

/**
 * Pairs the funnel logger from getInstance with one funnel.
 */
public final class FunnelLoggerHolder2 {
    public final FunnelLogger funnelLogger;
    public final AnalyticsEvent6 funnel;

    public FunnelLoggerHolder2(InjectorContext injectorContext, AnalyticsEvent6 funnel) {
        this.funnelLogger = FunnelLoggerImpl.getInstance(injectorContext);
        this.funnel = funnel;
    }
}
