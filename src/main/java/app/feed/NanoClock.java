package app.feed;

/**
 * Source of a current time value in nanoseconds.
 */
public interface NanoClock {
	long nowNanos();
}
