package app.feed;

import android.content.Context;

/**
 * The context of an injection scope, for the picker's look (colours, styles), and the audience
 * picker's log: its actions go into the audience selector funnel.
 */
public final class ContextDataSource {
    public final InjectorContext injector;
    public final FunnelLogger logger;

    public ContextDataSource(InjectorContext injector) {
        this.injector = injector;
        this.logger = FunnelLogger.getInstance(injector);
    }

    public void logAction(String action, AnalyticsParams params) {
        logger.logAction(AnalyticsEvent7.AUDIENCE_SELECTOR, action, "blackbird", params);
    }

    public Context getContext() {
        return injector.getContext();
    }
}
