package app.feed;

/** The values of one Watch (video home) event, put on the analytics event that reports it. */
public abstract class VideoHomeEventParams {
    public abstract void applyTo(AnalyticsEvent event);
}
