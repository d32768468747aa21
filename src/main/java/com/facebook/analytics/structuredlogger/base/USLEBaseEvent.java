package com.facebook.analytics.structuredlogger.base;

import app.feed.AnalyticsEvent5;
import app.feed.AnalyticsEventBuilder;

/**
 * A structured event built on one analytics event: logged only when sampled.
 */
public class USLEBaseEvent extends AnalyticsEventBuilder {
    public USLEBaseEvent(AnalyticsEvent5 event) {
        super(event);
    }
}
