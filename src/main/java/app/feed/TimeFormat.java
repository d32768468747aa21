package app.feed;

/** How a time of day is written. */
public enum TimeFormat {
    /** Hours and minutes, in the user's 12- or 24-hour style (7:00 AM, 22:00). */
    HOUR_MINUTE_STYLE
}
