package app.feed;

/**
 * Source of a current time value, read through now().
 */
public interface MillisClock {
	long now();
}
