/*
 * Sends a "click" event carrying surface and element through the analytics logger taken from the
 * injector at construction.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.AnalyticsLoggerImpl;

/** Logs the taps on the avatar screens' controls (binding 25394). */
public final class AnalyticsEventSink3 {
    public final AnalyticsLoggerImpl analyticsLogger;

    public AnalyticsEventSink3(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.A02(injector);
    }

    public static AnalyticsEventSink3 getInstance(InjectorContext injector) {
        // The cast requires that id 25394 resolves to this class; any other type throws
        // ClassCastException.
        return (AnalyticsEventSink3) injector.getInstance(25394);
    }

    public static void logClick(AnalyticsEventSink3 sink, String surface, String element) {
        sink.analyticsLogger.logEvent(sink.analyticsLogger.obtainEvent("click").putString("surface", surface).putString("element", element));
    }
}
