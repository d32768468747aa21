package app.feed;

/**
 * Process-wide static flag; false until some code sets it. On, a callout binds its view at once
 * on the caller's thread; off, the bind is posted to the main looper.
 */
public final class FeatureFlags7 {
    public static volatile boolean sEnabled;

    private FeatureFlags7() {
    }

    public static boolean isEnabled() {
        return sEnabled;
    }
}
