package com.facebook.analytics.structuredlogger.base;

import app.feed.AnalyticsEvent5;
import app.feed.AnalyticsEventBuilder;

/**
 * A structured event built on one analytics event: logged only when sampled. Its string fields
 * can be set by their index in the event's schema.
 */
public class USLEBaseEvent extends AnalyticsEventBuilder {
    public static final int THEATER_ID = 193;
    public static final int SHOWTIME_ID = 195;
    public static final int THEATER_CITY = 329;

    public USLEBaseEvent(AnalyticsEvent5 event) {
        super(event);
    }

    /** Sets the boolean field of the event's schema at fieldIndex (stored under its number). */
    public USLEBaseEvent withBoolean(boolean value, int fieldIndex) {
        putBoolean(Integer.toString(fieldIndex), value);
        return this;
    }

    /** Sets the string field of the given index (an index with no name is refused). */
    public USLEBaseEvent setString(String value, int fieldIndex) {
        String name;
        switch (fieldIndex) {
            case THEATER_ID:
                name = "theater_id";
                break;
            case SHOWTIME_ID:
                name = "showtime_id";
                break;
            case THEATER_CITY:
                name = "theater_city";
                break;
            default:
                throw new IllegalArgumentException("No string field of index " + fieldIndex);
        }
        putString(name, value);
        return this;
    }
}
