/*
 * Mutable fields that PlaybackOptions copies in its constructor; either may stay null.
 */
package app.feed;

public final class PlaybackOptionsBuilder {
    public ComponentEvent playerConfig;
    public Boolean enabled;
}
