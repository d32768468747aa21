package app.feed;

/** A screen part that names itself in analytics. */
public interface AnalyticsProvider {
    String getAnalyticsName();
}
