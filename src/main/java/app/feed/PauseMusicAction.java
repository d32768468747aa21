package app.feed;

/** Pauses the song: the edit state says it no longer plays (the player follows that state). */
public final class PauseMusicAction extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        EditStateBuilder builder = EditState.toBuilder(store.get(EditState.KEY));
        builder.playing = false;
        store.put(EditState.KEY, new EditState(builder));
    }
}
