/*
 * Holds one QuickPerformanceLogger, created from the injector context at construction and exposed
 * as a final field.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class ShowreelPerformanceLogger {
    public final QuickPerformanceLogger performanceLogger;

    public ShowreelPerformanceLogger(InjectorContext injectorLike) {
        this.performanceLogger = PerformanceLoggerFactory.create(injectorLike);
    }
}
