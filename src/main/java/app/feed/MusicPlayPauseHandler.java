package app.feed;

/** The music button on post capture plays or pauses the video with its music. */
public final class MusicPlayPauseHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        EditState editState = store.get(EditState.KEY);
        EditStateBuilder builder = editState == null ? new EditStateBuilder() : EditState.toBuilder(editState);
        builder.playing = editState == null || !editState.playing;
        store.put(EditState.KEY, new EditState(builder));
    }
}
