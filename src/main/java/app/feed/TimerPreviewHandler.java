/*
 * Sets the stored edit state to play or pause from position 0.
 */
package app.feed;

/** Previews timed texts: the video plays from its start. */
public final class TimerPreviewHandler extends Action {

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        EditState editState = store.get(EditState.KEY);
        // With no edit state stored yet, starts from an empty builder.
        EditStateBuilder builder = editState == null ? new EditStateBuilder() : EditState.toBuilder(editState);
        // A non-Boolean payload, null included, means play; a Boolean sets playing to its value.
        builder.playing = !(payload instanceof Boolean) || (Boolean) payload;
        builder.musicPosition = 0;
        store.put(EditState.KEY, new EditState(builder));
    }
}
