package app.feed;

/** Messages closer in time than THRESHOLD_MS share one timestamp header. */
public final class TimestampGrouping {
    public static final long THRESHOLD_MS = 60L * 60L * 1000L;
}
