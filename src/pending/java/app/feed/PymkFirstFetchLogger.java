/*
 * Writes one ci_pymk_first_fetch_event per call, recording the fragment name, surface, raw and
 * filtered first-batch counts, and a network-failure flag. The logger is fetched from the injector
 * on each call, and the event's fields are written only when shouldLog is true.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class PymkFirstFetchLogger {
    public ScopedProvider2 injector;

    public PymkFirstFetchLogger(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public final void logFirstFetch(String str, String str2, int i, int i2, boolean z) {
        LoggerEvent loggerEvent = ((AnalyticsLogger6) ServiceLocator2.getInstance(0, 8610, this.injector)).newEvent("ci_pymk_first_fetch_event");
        StructuredLogEvent event = new USLEBaseShape0S0000000(loggerEvent);
        if (event.shouldLog()) {
            event.addString("ci_fragment", str);
            event.addString("ci_surface", str2);
            // i2 is the filtered count and i the raw count, matching callers that pass the
            // returned size before the kept size.
            event.addLong("filtered_first_batch_pymk_count", (long) i2);
            event.addLong("first_batch_pymk_count", (long) i);
            event.addBoolean("is_network_failure", z);
            event.log();
        }
    }
}
