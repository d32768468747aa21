package app.feed;

/** The music picker closed with no song: music is no longer being picked, and playback goes on. */
public final class CancelMusicHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        EditState editState = store.get(EditState.KEY);
        EditStateBuilder builder = editState == null ? new EditStateBuilder() : EditState.toBuilder(editState);
        builder.musicActive = false;
        builder.playing = true;
        store.put(EditState.KEY, new EditState(builder));
    }
}
