/*
 * Converts a holder's millisecond timestamp into a java.sql.Date, returning null instead of the
 * epoch when the timestamp is 0.
 */
package app.feed;

import java.sql.Date;

public final class DateConverter {
    public static Date toDate(TimestampHolder timestampContainer) {
        return (timestampContainer.timestamp != 0) ? new Date(timestampContainer.timestamp) : null;
    }
}
