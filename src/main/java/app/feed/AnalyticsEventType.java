package app.feed;

/**
 * Kinds of analytics events.
 */
public enum AnalyticsEventType {
    CLIENT_EVENT
}
