/*
 * Copies the stored edit state into a builder, turns tracking and playing off, and stores the
 * rebuilt state under the same key. All other fields carry over.
 */
package app.feed;

public final class ClearEditFlagsAction extends Action {

    @Override
    public final void handle(ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {
        EditStateBuilder builder = EditState.toBuilder(store.get(EditState.KEY));
        builder.tracking = false;
        builder.playing = false;
        EditState state = new EditState(builder);
        store.put(EditState.KEY, state);
    }
}
