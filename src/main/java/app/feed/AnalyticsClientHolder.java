/*
 * Holds one analytics logger, obtained once from AnalyticsClientModule.A02 with the given injector
 * context and kept in a final field.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;

public final class AnalyticsClientHolder {
    public final AnalyticsLogger6 mAnalytics;

    public AnalyticsClientHolder(InjectorContext injectorContext) {
        this.mAnalytics = AnalyticsClientModule.A02(injectorContext);
    }
}
