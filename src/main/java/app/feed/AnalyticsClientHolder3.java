/*
 * Stores the AnalyticsLogger6 that AnalyticsClientModule.A02 returns for the injector, resolved
 * once at construction.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;

public final class AnalyticsClientHolder3 {
    public final AnalyticsLogger6 analyticsLogger;

    public AnalyticsClientHolder3(InjectorContext injector) {
        analyticsLogger = AnalyticsClientModule.A02(injector);
    }
}
