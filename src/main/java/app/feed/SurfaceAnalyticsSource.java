package app.feed;

/** A screen that names its surface (its analytics tag) in analytics events. */
public interface SurfaceAnalyticsSource {
    String getAnalyticsTag();
}
