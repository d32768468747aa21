package app.feed;

/**
 * A screen or page that names itself in analytics events.
 */
public interface AnalyticsNamed extends AnalyticsProvider {
}
