package com.facebook.analytics.structuredlogger.base;

import app.feed.AnalyticsEvent5;
import app.feed.AnalyticsEventBuilder;
import app.feed.AnalyticsLogger6;

/**
 * The app's lifecycle events (launched, foregrounded, backgrounded); each is sent only when
 * sampled.
 */
public class USLEBaseShape extends AnalyticsEventBuilder {
    /** The event's index in the structured event table (USLEBaseShape0S0000000.createForEventIndex); -1: given by name only. */
    public final int eventIndex;

    public USLEBaseShape(AnalyticsEvent5 event) {
        this(event, -1);
    }

    public USLEBaseShape(AnalyticsEvent5 event, int eventIndex) {
        super(event);
        this.eventIndex = eventIndex;
    }

    public static USLEBaseShape createAppLaunched(AnalyticsLogger6 logger) {
        return new USLEBaseShape(logger.newEvent("app_launched"));
    }

    public static USLEBaseShape createAppForegrounded(AnalyticsLogger6 logger) {
        return new USLEBaseShape(logger.newEvent("app_foregrounded"));
    }

    public static USLEBaseShape createAppBackgrounded(AnalyticsLogger6 logger) {
        return new USLEBaseShape(logger.newEvent("app_backgrounded"));
    }

    /** Sets a string field by its index in the structured event's field table (USLEBaseShape0S0000000). */
    public USLEBaseShape withString(String value, int fieldIndex) {
        new USLEBaseShape0S0000000(event).withString(value, fieldIndex);
        return this;
    }

    public USLEBaseShape setStringField(String value, int fieldIndex) {
        return withString(value, fieldIndex);
    }

    /** Sets a map field by its index in the structured event's field table (USLEBaseShape0S0000000.withMap). */
    public USLEBaseShape setMapField(java.util.Map value, int fieldIndex) {
        new USLEBaseShape0S0000000(event).withMap(value, fieldIndex);
        return this;
    }

    public boolean isValid() {
        return isSampled();
    }

    public USLEBaseShape setIsNewInstall(boolean isNewInstall) {
        event.put("is_new_install", isNewInstall);
        return this;
    }

    public USLEBaseShape setString(String value, int fieldIndex) {
        return withString(value, fieldIndex);
    }

    /** Sets a long field by its index in the structured event's field table. */
    public USLEBaseShape setLong(long value, int fieldIndex) {
        new USLEBaseShape0S0000000(event).withLong(value, fieldIndex);
        return this;
    }

    /** Sets a list field by its index in the structured event's field table. */
    public USLEBaseShape setList(java.util.List value, int fieldIndex) {
        new USLEBaseShape0S0000000(event).withList(value, fieldIndex);
        return this;
    }

    public USLEBaseShape addList(String key, java.util.List value) {
        putList(key, value);
        return this;
    }

    public USLEBaseShape addLong(String key, long value) {
        putLong(key, value);
        return this;
    }
}
