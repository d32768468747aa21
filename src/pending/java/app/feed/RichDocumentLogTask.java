/*
 * Runnable that passes the ads logger's current item list to a structured logger and then calls
 * A00 on that logger.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import java.util.List;

public final class RichDocumentLogTask implements Runnable {
    public final USLEBaseShape0S0000000 logger;
    public final AdsLogger analyticsLogger;

    public RichDocumentLogTask(AdsLogger adsLogger, USLEBaseShape0S0000000 uSLEBaseShape0S0000000) {
        analyticsLogger = adsLogger;
        logger = uSLEBaseShape0S0000000;
    }

    @Override
    public final void run() {
        List items = analyticsLogger.itemProvider.getItems();
        // A null list skips A0H, but the A00 call below still runs.
        if (items != null) {
            logger.A0H(items, 8);
        }
        logger.A00();
    }
}
