package app.feed;

/** A clip or the taken video is previewed: it plays, and nothing is being edited. */
public final class PreviewModeHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        EditState editState = store.get(EditState.KEY);
        EditStateBuilder builder = editState == null ? new EditStateBuilder() : EditState.toBuilder(editState);
        builder.playing = true;
        builder.editing = false;
        store.put(EditState.KEY, new EditState(builder));
    }
}
