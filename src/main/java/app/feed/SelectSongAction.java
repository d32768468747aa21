/*
 * Stores the song passed as data into the music configuration, keeping its other fields, then
 * emits a song-selected result. Data of any other type is ignored, with no state change and no
 * event.
 */
package app.feed;

import com.facebook.youth.camera.configuration.music.LassoSongModel;
import com.facebook.lasso.data.configuration.MusicConfiguration;

/**
 * Updates the music configuration with the selected song.
 */
public final class SelectSongAction extends Action {

    @Override
    public final void handle(
            ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {
        if (!(data instanceof LassoSongModel)) {
            return;
        }
        MusicConfiguration lastMusicConfiguration =
                store.get(MusicConfiguration.KEY);

        MusicConfigBuilder configBuilder = MusicConfiguration.toBuilder(lastMusicConfiguration);
        configBuilder.songModel = (LassoSongModel) data;

        MusicConfiguration musicConfiguration = new MusicConfiguration(configBuilder);
        store.put(MusicConfiguration.KEY, musicConfiguration);

        // Emitted only after the new configuration is stored, so anything reacting to it reads the
        // new song.
        sink.emit(EventResult.SONG_SELECTED);
    }
}
