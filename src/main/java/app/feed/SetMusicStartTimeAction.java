/*
 * Applies an absolute start time, passed as an Integer, to the stored music configuration. It then
 * leaves editing mode with music enabled in the edit state.
 */
package app.feed;

import com.facebook.lasso.data.configuration.MusicConfiguration;
import com.google.common.base.Preconditions;

public final class SetMusicStartTimeAction extends Action {

    @Override
    public final void handle(
            ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {
        MusicConfiguration musicConfiguration = store.get(MusicConfiguration.KEY);

        // A configuration with a song is required even when the data turns out unusable, because
        // these checks run before the data is inspected.
        Preconditions.checkNotNull(musicConfiguration);
        Preconditions.checkNotNull(musicConfiguration.mSongModel);

        // Null or non-Integer data returns with both states unchanged.
        if (data == null || !(data instanceof Integer)){
            return;
        }

        int absoluteTimeMs = ((Integer) data).intValue();

        MusicConfigBuilder configBuilder = MusicConfiguration.toBuilder(musicConfiguration);

        configBuilder.setStartTimeMs(absoluteTimeMs);
        MusicConfiguration configurationStream = new MusicConfiguration(configBuilder);

        store.put(MusicConfiguration.KEY, configurationStream);

        EditStateBuilder builder = EditState.toBuilder(store.get(EditState.KEY));

        // Unlike ResetMusicStartAction, this path ends editing while keeping music enabled.
        builder.editing = false;
        builder.musicEnabled = true;
        EditState editState = new EditState(builder);

        store.put(EditState.KEY, editState);
    }
}
