package app;

/**
 * A screen that names its surface in analytics events.
 */
public interface SurfaceAnalyticsSource {
    String getSurfaceName();
}
