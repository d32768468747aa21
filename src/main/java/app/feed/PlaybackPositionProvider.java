/*
 * Exposes a current playback position as an int through one method.
 */
package app.feed;

public interface PlaybackPositionProvider {
    int getPosition();
}
