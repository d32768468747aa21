/*
 * Receiver of the float value pushed by the music player's polling task.
 */
package app.feed;

public interface VolumeSink {
    void setVolume(float volume);
}
