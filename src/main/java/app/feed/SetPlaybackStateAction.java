/*
 * Plays or pauses music according to a Boolean passed as data, but only when the music manager
 * allows playback for the current edit state. It first stores the playing flag and a music
 * position in the edit state. It then asks the manager to change playback and turns a missing
 * music file into an error event.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.MusicConfiguration;

/*
 * Handles the state for playing and pausing music.
 */
public final class SetPlaybackStateAction extends Action {

    /**
     * Scoped provider built with 1, used for both the music manager lookup and the player lookup.
     */
    public ScopedProvider2 provider;

    public SetPlaybackStateAction(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }

    @Override
    public final void handle(
            ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {

        final EditState editState = store.get(EditState.KEY);
        final MusicConfiguration musicConfig = store.get(MusicConfiguration.KEY);

        // Data must be a non-null Boolean; anything else throws before the manager is consulted.
        boolean shouldActuallyPlay = ((Boolean) data).booleanValue();

        if (((MusicManager) ServiceLocator2.getScoped(
                0,
                41803,
                provider)).canPlay(editState)) {

            EditStateBuilder builder;
            if (editState == null) {
                // Without a stored edit state, a fresh builder lets the action still record
                // playback.
                builder = new EditStateBuilder();
            } else {
                builder = EditState.toBuilder(editState);
            }

            builder.playing = shouldActuallyPlay;

            Integer songSnapshotOffset = null;
            // Starting play carries over the saved position, or 0 when there is no state. Pausing
            // snapshots the player's current position, so a later play can resume from it.
            if (shouldActuallyPlay) {
                if (editState != null) {
                    songSnapshotOffset = editState.musicPosition;
                } else {
                    songSnapshotOffset = 0;
                }
            } else {
                MusicPickerPlayer musicPlayer = (MusicPickerPlayer) ServiceLocator2.get(25141, provider);
                // Reads the position while holding the player's lock.
                synchronized (musicPlayer) {
                    songSnapshotOffset = MusicPickerPlayer.getPlayer(musicPlayer).getCurrentPosition();
                }
            }

            builder.musicPosition = songSnapshotOffset;

            EditState state = new EditState(builder);
            store.put(EditState.KEY, state);

            // The edit state is stored before this call, so the new flag and position remain even
            // if the file is missing.
            try {

                ((MusicManager) ServiceLocator2.getScoped(0, 41803, provider)).setPlaying(shouldActuallyPlay,
                        musicConfig);

            } catch (MusicFileNotFoundException e) {

                sink.emitWith(EventResult.SHOW_ERROR,
                        R.string.music_file_not_found);

            }
        }
    }
}
