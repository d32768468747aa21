/*
 * Copies a PlaybackOptionsBuilder's player config and enabled flag once, so later builder changes
 * leave this snapshot unchanged.
 */
package app.feed;

public final class PlaybackOptions {
    public final ComponentEvent playerConfig;
    public final Boolean enabled;

    public PlaybackOptions(PlaybackOptionsBuilder playbackOptionsBuilder) {
        this.playerConfig = playbackOptionsBuilder.playerConfig;
        this.enabled = playbackOptionsBuilder.enabled;
    }
}
