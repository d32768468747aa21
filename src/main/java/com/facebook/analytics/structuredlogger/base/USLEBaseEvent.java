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

    /** Sets the boolean field of the event's schema at fieldIndex (stored under its number). */
    public USLEBaseEvent withBoolean(boolean value, int fieldIndex) {
        putBoolean(Integer.toString(fieldIndex), value);
        return this;
    }
}
