/*
 * When handled, pauses the music picker player if it is playing, then turns off playback in the
 * stored edit state.
 */
package app.feed;

/** The composer opens: playback stops, the music player too. */
public final class ComposerStateHandler extends Action {
    public final ScopedProvider2 provider;

    public ComposerStateHandler(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        MusicPickerPlayer player = (MusicPickerPlayer) ServiceLocator2.get(25141, provider);
        if (player.isPlaying()) {
            player.pause();
        }
        EditState editState = store.get(EditState.KEY);
        // With no edit state, or one that is not playing, the store is left unchanged; otherwise a
        // copy with playing false replaces it.
        if (editState != null && editState.playing) {
            EditStateBuilder builder = EditState.toBuilder(editState);
            builder.playing = false;
            store.put(EditState.KEY, new EditState(builder));
        }
    }
}
