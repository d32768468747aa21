/*
 * Mutable holder of the music configuration's fields; its setters return the builder so calls
 * chain.
 */
package app.feed;

import com.facebook.youth.camera.configuration.music.LassoSongModel;

/** Builds the camera's {@link com.facebook.lasso.data.configuration.MusicConfiguration}. */
public final class MusicConfigBuilder {
    public LassoSongModel songModel;
    public Integer musicStartTimeMs;
    public String downloadedFilePath;
    public boolean isMusicDownloading;

    public MusicConfigBuilder setMusicStartTimeMs(Integer startTimeMs) {
        this.musicStartTimeMs = startTimeMs;
        return this;
    }

    /**
     * Boxes the primitive start time and delegates, so both setters write the same field; only the
     * boxed setter can leave it null.
     */
    public MusicConfigBuilder setStartTimeMs(int startTimeMs) {
        return setMusicStartTimeMs(startTimeMs);
    }
}
