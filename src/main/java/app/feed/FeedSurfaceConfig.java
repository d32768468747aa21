/*
 * Holds one surface's autoplay on/off decision and threshold, both fixed at construction, plus a
 * mutable hit counter and label.
 */
package app.feed;

public final class FeedSurfaceConfig {
    public int hitCount = 0;
    public final boolean autoplayEnabled;
    public final int threshold;
    public String label = "";
    public FeedSurfaceConfig(boolean enabled, int threshold) {
        this.autoplayEnabled = enabled;
        this.threshold = threshold;
    }
}
