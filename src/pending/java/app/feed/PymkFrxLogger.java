/*
 * Logs which bottom sheet option was picked as a "pymk_frx_bottom_sheet_option" event, looking up
 * the analytics logger through injectorProvider on each call.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShapeImpl;

public final class PymkFrxLogger {
    public ScopedProvider2 injectorProvider;

    public PymkFrxLogger(InjectorContext injector) {
        this.injectorProvider = new ScopedProvider2(1, injector);
    }

    public final void logBottomSheetOption(long long1, long long2, String str) {
        AnalyticsLogger6 analyticsLogger =
                (AnalyticsLogger6) ServiceLocator2.getInstance(0, 8610, this.injectorProvider);
        AnalyticsEvent5 event =
                analyticsLogger.createEvent("pymk_frx_bottom_sheet_option");
        USLEBaseShapeImpl loggerEvent =
                new USLEBaseShapeImpl(event);
        // Unsampled events are dropped. Sampled ones carry the two longs at indices 6 and 7 and
        // str under "option".
        if (loggerEvent.isSampled()) {
            AnalyticsEventBuilder builder =
                    loggerEvent.withLong(long1, 6).withLong(long2, 7);
            builder.withString("option", str);
            builder.log();
        }
    }

}
