/*
 * Logs sticker events as custom_sticker_event analytics records and fills in their fields only
 * when the event is sampled.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBase;

public final class CustomStickerLogger {
    public final AnalyticsLogger3 analyticsLogger;

    public CustomStickerLogger(InjectorContext context) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(context);
    }

    /**
     * Shorthand that leaves the id and entry point fields null.
     */
    public final void log(StickerLogEvent event, String label) {
        logWithDetails(event, label, null, null);
    }

    public final void logWithDetails(StickerLogEvent event, String label, String id, StickerEntryPoint point) {
        USLEBase builder = new USLEBase(this.analyticsLogger.createEvent("custom_sticker_event"));
        // Unsampled events are dropped before any field is built. A null entry point is logged as
        // a null string; otherwise it is logged as its lowercase name, such as snack_bar.
        if (builder.isSampled()) {
            String str;
            String str2 = event.toString();
            builder = builder.withString(str2, 142);
            builder.withString(label, 165);
            builder.withString(id, 394);
            if (point == null) {
                str = null;
            } else {
                str = point.toString();
            }
            builder.withString(str, 389);
            builder.log();
        }
    }
}
