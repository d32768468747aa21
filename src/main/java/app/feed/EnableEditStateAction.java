/*
 * Copies the stored edit state, switches editing on, and stores the rebuilt state under the same
 * key. Music and the other flags stay as they were.
 */
package app.feed;

public final class EnableEditStateAction extends Action {

    @Override
    public final void handle(ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {
        EditStateBuilder editBuilder = EditState.toBuilder(store.get(EditState.KEY));
        editBuilder.editing = true;
        EditState state = new EditState(editBuilder);
        store.put(EditState.KEY, state);
    }
}
