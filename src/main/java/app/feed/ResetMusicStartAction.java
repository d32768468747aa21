/*
 * Restores the music start time from the selected song when none is set, then marks editing and
 * music enabled in the edit state. Both the music configuration and its song model must be
 * present, or a precondition fails.
 */
package app.feed;

import com.facebook.youth.camera.configuration.music.LassoSongModel;
import com.facebook.lasso.data.configuration.MusicConfiguration;
import com.google.common.base.Preconditions;

public final class ResetMusicStartAction extends Action {

    @Override
    public final void handle(
            ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {

        MusicConfiguration musicConfiguration = store.get(MusicConfiguration.KEY);

        Preconditions.checkNotNull(musicConfiguration);

        LassoSongModel songModel = musicConfiguration.mSongModel;

        Preconditions.checkNotNull(songModel);

        Number songModelStartTime = musicConfiguration.mMusicStartTimeMs;

        // A start time above zero is kept, and the method returns without touching either state. A
        // null, zero or negative start is replaced, so 0 becomes the song model's startTimeMs.
        if (songModelStartTime != null && songModelStartTime.intValue() > 0) {
            return;
        }

        MusicConfigBuilder configBuilder = MusicConfiguration.toBuilder(musicConfiguration);

        configBuilder.setStartTimeMs(songModel.startTimeMs);
        MusicConfiguration configurationStream = new MusicConfiguration(configBuilder);

        store.put(MusicConfiguration.KEY, configurationStream);

        EditState editState = store.get(EditState.KEY);

        // The edit state changes only on this reset path, never when an existing start time was
        // kept.
        EditStateBuilder builder = EditState.toBuilder(editState);

        builder.editing = true;
        builder.musicEnabled = true;
        editState = new EditState(builder);

        store.put(EditState.KEY, editState);
    }
}
