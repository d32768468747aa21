/*
 * Either leaves editing mode or repositions the music. In editing mode it turns editing and music
 * off and returns. Otherwise it adds the Integer data to the current music start time, stores the
 * new start, and clears the saved music position and the music-active flag. If the state is still
 * playing and the manager permits, it restarts playback from the new start.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.MusicConfiguration;
import com.google.common.base.Preconditions;

public final class ToggleMusicAction extends Action {

    public ScopedProvider2 provider;

    public ToggleMusicAction(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }

    @Override
    public final void handle(
            ActionSink dispatcher,
            ActionContext message,
            AttributeStore store,
            Object data) {

        EditState currentState = store.get(EditState.KEY);
        if (currentState != null && currentState.editing) {

            EditStateBuilder editBuilder = EditState.toBuilder(store.get(EditState.KEY));
            editBuilder.editing = false;
            editBuilder.musicEnabled = false;
            store.put(EditState.KEY, new EditState(editBuilder));

            return;
        }

        // Data is read only past the editing branch, and here it must be an Integer.
        int pageTouchXOffset = ((Integer) data).intValue();
        MusicConfiguration configuration = store.get(MusicConfiguration.KEY);

        // The offset is relative; for example, 1200 with a stored start of 3000 gives a new start
        // of 4200, and with no start it stays 1200.
        if (configuration != null && configuration.mMusicStartTimeMs != null) {
            pageTouchXOffset += configuration.mMusicStartTimeMs.intValue();
        }

        MusicConfigBuilder configBuilder = MusicConfiguration.toBuilder(configuration);

        configBuilder.setStartTimeMs(pageTouchXOffset);
        MusicConfiguration updatedConfig = new MusicConfiguration(configBuilder);

        store.put(MusicConfiguration.KEY, updatedConfig);

        EditStateBuilder playbackBuilder = EditState.toBuilder(store.get(EditState.KEY));

        // Clears the saved position, which SetPlaybackStateAction would otherwise carry over when
        // play starts.
        playbackBuilder.musicPosition = null;
        EditState editState = new EditState(playbackBuilder);

        store.put(EditState.KEY, editState);

        // Each put is followed by a fresh read, so this builder starts from the state that already
        // has the cleared position.
        EditStateBuilder flagsBuilder = EditState.toBuilder(store.get(EditState.KEY));

        flagsBuilder.musicActive = false;

        store.put(EditState.KEY, new EditState(flagsBuilder));

        try {
            MusicConfiguration config = store.get(MusicConfiguration.KEY);

            EditState state = store.get(EditState.KEY);

            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(state);

            // Only music that was already playing is restarted; a paused state stays paused but
            // keeps the new start.
            if (state.playing) {

                if (((MusicManager) ServiceLocator2.getScoped(
                        0,
                        41803,
                        provider)).canPlay(state)) {

                    ((MusicManager) ServiceLocator2.getScoped(0, 41803,
                            provider)).setPlaying(true, config);
                }
            }

        } catch (MusicFileNotFoundException e) {

            // A missing music file becomes an error event instead of an exception; the stored
            // start and flags stay updated.
            dispatcher.emitWith(EventResult.SHOW_ERROR,
                    R.string.music_file_not_found);
        }
    }
}
