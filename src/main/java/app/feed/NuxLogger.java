/*
 * Wraps the analytics logger from AnalyticsClientModule.A02; NuxDialogView.logEvent creates its
 * events through this field.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;

public final class NuxLogger {
    public final AnalyticsLogger6 analyticsLogger;

    public NuxLogger(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsClientModule.A02(injectorContext);
    }
}
