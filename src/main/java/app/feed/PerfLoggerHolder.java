/*
 * Holds the QuickPerformanceLogger that PerformanceLoggerFactory creates from the given injector
 * context, one logger per holder.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerfLoggerHolder {
    public final QuickPerformanceLogger perfLogger;

    public PerfLoggerHolder(InjectorContext injectorContext) {
        this.perfLogger = PerformanceLoggerFactory.create(injectorContext);
    }
}
