/*
 * Holds a deprecated analytics logger that the analytics client module supplies from the injector
 * context given to the constructor.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.DeprecatedAnalyticsLogger;

public final class AnalyticsLoggerHolder {
    public static volatile AnalyticsLoggerHolder instance;
    public final DeprecatedAnalyticsLogger analyticsLogger;

    public AnalyticsLoggerHolder(InjectorContext injectorLike) {
        this.analyticsLogger = AnalyticsClientModule.provideDeprecatedAnalyticsLogger(injectorLike);
    }
}
