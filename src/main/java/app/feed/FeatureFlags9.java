/*
 * A plain holder of three boolean flags, all false until set.
 */
package app.feed;

public final class FeatureFlags9 {
    public boolean isEnabled;
    public boolean hasVideo;
    public boolean hasAudio;
}
