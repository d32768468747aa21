package app.feed;

/** The text timer's trimmer was moved: the playback position is the payload's (ms). */
public final class TrimmerPositionHandler extends Action {

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (!(payload instanceof Integer)) {
            return;
        }
        EditState editState = store.get(EditState.KEY);
        EditStateBuilder builder = editState == null ? new EditStateBuilder() : EditState.toBuilder(editState);
        builder.musicPosition = Math.max(0, (Integer) payload);
        builder.playing = false;
        store.put(EditState.KEY, new EditState(builder));
    }
}
