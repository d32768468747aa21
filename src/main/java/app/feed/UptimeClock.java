package app.feed;

/**
 * Current time through now(), read from an uptime source.
 */
public interface UptimeClock {
	long now();
}
