/*
 * Fetches an AnalyticsLogger6 through AnalyticsClientModule.A02 for the given injector context and
 * keeps it for later use.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;

public final class AnalyticsLoggerHolder3 {
	
    public final AnalyticsLogger6 analyticsLogger;

	public AnalyticsLoggerHolder3(InjectorContext s) {
		this.analyticsLogger = (AnalyticsClientModule.A02(s));
	}
}
