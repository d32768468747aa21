package app.feed;

/** Base of the values that carry the time they were taken. */
public class TimestampBase {
}
