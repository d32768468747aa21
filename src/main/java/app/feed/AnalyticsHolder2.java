/*
 * Holds the analytics logger that the analytics client module supplies for the given injector
 * context.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;

public final class AnalyticsHolder2 {
    public final AnalyticsLogger6 logger;

    public AnalyticsHolder2(InjectorContext injectorContext) {
        this.logger = AnalyticsClientModule.A02(injectorContext);
    }
}
