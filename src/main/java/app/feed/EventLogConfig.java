package app.feed;

/** The kind an analytics event is logged as (AnalyticsLogger6.newEvent / createEvent). */
public enum EventLogConfig {
    DEFAULT,
    CLIENT_EVENT
}
